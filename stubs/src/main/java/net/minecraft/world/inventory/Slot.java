// Stand-in for the host's Slot (Minecraft 1.20.1): one slot of a menu, at a place on its screen.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class Slot {
    public final int x, y;

    protected Slot(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public abstract ItemStack m_7993_();

    public abstract void m_5852_(ItemStack stack);

    public abstract boolean m_5857_(ItemStack stack);

    public abstract int m_6641_();

    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }

    public void m_6654_() {
    }

    public void m_40234_(ItemStack newStack, ItemStack oldStack) {
    }

    public void m_142406_(Player player, ItemStack stack) {
        m_6654_();
    }
}
