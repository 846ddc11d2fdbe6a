// Stand-in for the host's Items (Minecraft 1.20.1): the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item AIR = register("air");
    public static final Item f_151052_ = register("copper_ingot");
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_41962_ = register("furnace");
    public static final Item f_41902_ = register("sponge");
    public static final Item f_42686_ = register("nether_star");
    public static final Item f_42415_ = register("diamond");

    private static Item register(String name) {
        // Furnace and sponge are plain Items here, not BlockItems as in Minecraft.
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
