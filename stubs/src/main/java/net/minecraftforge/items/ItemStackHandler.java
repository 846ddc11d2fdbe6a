// Stand-in for Forge's ItemStackHandler (Forge 47): slots that take stacks within their checks and limits, saved as NBT.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Item slots over a NonNullList, with a limit of 64 and every item valid; insert fills a slot only
 * with a matching stack, up to the smaller of that limit and the item's own maximum. Extract is
 * not capped at the item's maximum as Forge's is, and loading sets slots without Forge's range
 * check and onLoad call.
 */
public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<CompoundTag> {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) {
        this(NonNullList.withSize(size, ItemStack.f_41583_));
    }

    public ItemStackHandler(NonNullList<ItemStack> stacks) {
        this.stacks = stacks;
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !isItemValid(slot, stack)) return stack;
        ItemStack existing = stacks.get(slot);
        if (!existing.m_41619_() && !ItemStack.m_150942_(stack, existing)) return stack;
        int room = Math.min(getSlotLimit(slot), stack.m_41741_()) - existing.m_41613_();
        if (room <= 0) return stack;
        int moved = Math.min(room, stack.m_41613_());
        if (!simulate) {
            stacks.set(slot, withCount(stack, existing.m_41613_() + moved));
            onContentsChanged(slot);
        }
        return moved == stack.m_41613_() ? ItemStack.f_41583_ : withCount(stack, stack.m_41613_() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        int taken = Math.min(amount, existing.m_41613_());
        if (taken <= 0) return ItemStack.f_41583_;
        if (!simulate) {
            stacks.set(slot, taken == existing.m_41613_() ? ItemStack.f_41583_ : withCount(existing, existing.m_41613_() - taken));
            onContentsChanged(slot);
        }
        return withCount(existing, taken);
    }

    private static ItemStack withCount(ItemStack stack, int count) {
        ItemStack copy = stack.m_41777_();
        copy.m_41764_(count);
        return copy;
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    @Override
    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).m_41619_()) {
                CompoundTag item = new CompoundTag();
                item.m_128365_("Slot", IntTag.m_128679_(i));
                items.add(stacks.get(i).save(item));
            }
        }
        CompoundTag nbt = new CompoundTag();
        nbt.m_128365_("Items", items);
        nbt.m_128365_("Size", IntTag.m_128679_(stacks.size()));
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        stacks = NonNullList.withSize(nbt.m_128441_("Size") ? nbt.getInt("Size") : stacks.size(), ItemStack.f_41583_);
        for (Tag tag : nbt.getList("Items")) {
            CompoundTag item = (CompoundTag) tag;
            stacks.set(item.getInt("Slot"), ItemStack.of(item));
        }
    }

    protected void onContentsChanged(int slot) {
    }
}
