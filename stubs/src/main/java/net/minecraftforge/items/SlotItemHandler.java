// Stand-in for Forge's SlotItemHandler (Forge 47): a menu slot over one slot of an item handler.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Menu slot that reads, sets and checks one handler slot, without Forge's overrides for taking
 * items out.
 */
public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int slot;

    public SlotItemHandler(IItemHandler itemHandler, int slot, int x, int y) {
        super(x, y);
        this.itemHandler = itemHandler;
        this.slot = slot;
    }

    public IItemHandler getItemHandler() {
        return itemHandler;
    }

    @Override
    public ItemStack m_7993_() {
        return itemHandler.getStackInSlot(slot);
    }

    @Override
    public void m_5852_(ItemStack stack) {
        ((IItemHandlerModifiable) itemHandler).setStackInSlot(slot, stack);
        m_6654_();
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return !stack.m_41619_() && itemHandler.isItemValid(slot, stack);
    }

    @Override
    public int m_6641_() {
        return itemHandler.getSlotLimit(slot);
    }
}
