/*
 * An item whose numeric value is read from a Forge config double entry on every call. The static
 * getValue returns 0.0 for a stack holding any other kind of item.
 */
package io.github.garsanix.gravity_generator.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigItem extends Item {
    private final ForgeConfigSpec.DoubleValue value;

    public ConfigItem(Properties properties,ForgeConfigSpec.DoubleValue value) {
        super(properties);
        this.value = value;
    }

    public double getValue() {
        return value.get();
    }

    public static double getValue(ItemStack stack){
        Item item = stack.m_41720_();
        if (item instanceof ConfigItem configItem)return configItem.getValue();
        return 0.0;
    }
}
