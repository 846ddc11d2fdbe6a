/*
 * A fixed-size item handler for upgrade stacks. It accepts only items tagged as upgrades and keeps
 * each item kind to one slot. isItemValid checks the tag and calls hasItem, which scans all slots
 * for the same item. getAll exposes the live backing list, and drop moves every slot's contents
 * into item entities in the world.
 */
package io.github.garsanix.gravity_generator.impl;

import io.github.garsanix.gravity_generator.ModItemTags;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;

public class UpgradeSlots extends ItemStackHandler {
    public UpgradeSlots(int size) {
        super(size);
    }

    // only upgrade items, and at most one stack of each kind
    public boolean isItemValid(int slot, @NotNull ItemStack stack) {
        // hasItem scans every slot, so the target slot's own stack of that item is let through.
        return stack.m_204117_(ModItemTags.UPGRADES) & (stacks.get(slot).m_150930_(stack.m_41720_()) || !hasItem(stack));
    }

    @Override
    public @NotNull ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
        return super.insertItem(slot,stack,simulate);
    }

    protected boolean hasItem(ItemStack stack){
        for (ItemStack itemStack : stacks) {
            if (itemStack.m_150930_(stack.m_41720_())) return true;
        }
        return false;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        super.deserializeNBT(nbt);
    }

    public NonNullList<ItemStack> getAll() {
        // This is the backing list itself, so edits made through it change the slots directly and
        // bypass insertItem and the other slot methods.
        return stacks;
    }

    public void drop(Vec3 pos,Level world){
        for (int i = 0; i < stacks.size(); i++) {
            // The stack is copied before the slot is cleared so that the spawned entity keeps the
            // items. Each slot spawns its own ItemEntity at the same position.
            ItemStack stack = stacks.get(i).m_41777_();
            stacks.set(i,ItemStack.f_41583_);
            ItemEntity entity = new ItemEntity(world, pos.f_82479_,pos.f_82480_, pos.f_82481_,stack);
            world.m_7967_(entity);
        }
    }
}
