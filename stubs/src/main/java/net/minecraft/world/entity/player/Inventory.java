// Stand-in for the host's Inventory (Minecraft 1.20.1): a player's 36 slots, hotbar first.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.f_41583_);
    public final Player f_35978_;

    public Inventory(Player player) {
        f_35978_ = player;
    }
}
