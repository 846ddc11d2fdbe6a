// Stand-in for Forge's ForgeRegistries (Forge 47): the registries the mod uses.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Holds only the registries listed; inLoadOrder, absent from Forge, gives the order in which
 * ModLoader posts their RegisterEvents.
 */
public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type");
    public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>("block_entity_type");
    public static final ForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>("menu");

    /** The order in which the loader fires their registry events. */
    public static List<ForgeRegistry<?>> inLoadOrder() {
        return List.of(BLOCKS, ITEMS, BLOCK_ENTITY_TYPES, MENU_TYPES, BuiltInRegistries.CREATIVE_MODE_TAB);
    }
}
