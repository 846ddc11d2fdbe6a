// Stand-in for the host's AbstractContainerMenu (Minecraft 1.20.1): a menu's slots and its checks.
package net.minecraft.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.create();
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        // Vanilla keeps containerId as the window id; here it is dropped.
        this.menuType = menuType;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        // Vanilla also sets the slot's index here.
        f_38839_.add(slot);
        return slot;
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> level.m_8055_(pos).m_60713_(block) && withinReach(player, pos), true);
    }

    private static boolean withinReach(Player player, BlockPos pos) {
        return player.distanceToSqr(pos.x() + 0.5D, pos.y() + 0.5D, pos.z() + 0.5D) <= 64.0D;
    }
}
