/*
 * Menu with 16 upgrade slots laid out 4 by 4 from (72, 7) with 18-pixel spacing, followed by the
 * player inventory at (44, 84). Returning 16 from both hooks lets shift-clicks move items between
 * the grid and the player slots.
 */
package io.github.garsanix.gravity_generator.block;

import io.github.garsanix.gravity_generator.GGRegistries;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class GGMenu extends EasyMenu<BEGravityGenerator> {
    public GGMenu(int pContainerId, Inventory playerInv, FriendlyByteBuf extraData) {
        super(GGRegistries.GG_MENU.get(), pContainerId, playerInv, extraData);
        addSlotBox(this.getBlockEntity().getUpgrades(),0,72,7,4,18,4,18);

        layoutPlayerInventorySlots(44, 84);
    }

    @Override
    public int getFirstOutputSlot() {
        // No output slots: player shift-clicks fill all 16 upgrade slots.
        return 16;
    }

    @Override
    public int getFirstInventorySlot() {
        return 16;
    }
}
