package io.github.garsanix.gravity_generator.block;

import com.mojang.datafixers.util.Function4;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.PlayerInvWrapper;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.jetbrains.annotations.Nullable;

/**
 * A handy base container class that will help you write containers easily.
 * This class controls inventory to be "free" and "vanilla".
 * In this class, override {@link #m_6875_(Player)} if range is limited.
 * <p>
 * Extend this class and fill your slots in its constructor.<br>
 * And override {@link #getFirstOutputSlot()}, {@link #getFirstInventorySlot()} to handle shift+click.<br>
 * If you want to create a synced menu, use {@link EasyMenu}
 */
@ParametersAreNonnullByDefault
public abstract class EasyMenuBase extends AbstractContainerMenu {
    /**
     * Reference to the player's wrapped inventory handler
     */
    protected final IItemHandler playerInv;
    protected final FriendlyByteBuf extraData;
    protected final Player player;
    protected final Level level;

    /**
     * The player and level are taken from the given inventory once, at construction.
     */
    public EasyMenuBase(@Nullable MenuType<?> pMenuType, int pContainerId, Inventory playerInv, FriendlyByteBuf extraData) {
        super(pMenuType, pContainerId);
        this.playerInv = new PlayerInvWrapper(playerInv);
        this.extraData = extraData;
        this.player = playerInv.f_35978_;
        this.level = player.m_9236_();
    }

    /**
     * @return The first slot number of output. Input slots should be less than this value.
     * @see #m_7648_(Player, int)
     */
    public abstract int getFirstOutputSlot();

    /**
     * @return The first slot number of player inventory.
     * @see #m_7648_(Player, int)
     */
    public abstract int getFirstInventorySlot();

    @Override
    @Nonnull
    public ItemStack m_7648_(@Nonnull Player player, int index) {
        ItemStack itemstack = ItemStack.f_41583_;
        // The index must be inside the slot list, since get throws otherwise.
        Slot slot = this.f_38839_.get(index);
        if (slot == null || !slot.m_6657_()) {
            return itemstack;
        }

        // Gets the current stack
        ItemStack stack = slot.m_7993_();
        itemstack = stack.m_41777_();
        int inventorySize = this.getFirstInventorySlot();
        int playerInventoryEnd = inventorySize + 27;
        int playerHotBarEnd = playerInventoryEnd + 9;

        // Tries to transfer the item, quitting this item if unsuccessful
        if (index < getFirstOutputSlot()) {
            // Tries to transfer into player inventory
            if (!this.m_38903_(stack, inventorySize, playerHotBarEnd, true)) {
                return ItemStack.f_41583_;
            }
            // On success, update the slot
            slot.m_40234_(stack, itemstack);
        } else if (index >= inventorySize) {
            // Tries to transfer into first input slot(s) of the machine
            if (this.m_38903_(stack, 0, this.getFirstOutputSlot(), false)) {
                // The machine took some or all of it; what is left stays in this slot
            } else if (index < playerInventoryEnd) {
                // Transfer from player inventory to hotbar, as that is what is expected
                if (!this.m_38903_(stack, playerInventoryEnd, playerHotBarEnd, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (index < playerHotBarEnd) {
                // Transfer from player hotbar to inventory, as that is what is expected
                if (!this.m_38903_(stack, inventorySize, playerInventoryEnd, false)) {
                    return ItemStack.f_41583_;
                }
            }
        } else if (!this.m_38903_(stack, inventorySize, playerHotBarEnd, false)) {
            return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // Empty means nothing moved. A copy is returned only after part of the stack has moved.
        if (stack.m_41613_() == itemstack.m_41613_()) {
            return ItemStack.f_41583_;
        }
        slot.m_142406_(player, stack);
        return itemstack;
    }

    /**
     * Determines whether supplied player can use this container
     */
    @Override
    public boolean m_6875_(@Nonnull Player player) {
        // No range check. Subclasses that need one override this.
        return true;
    }

    /**
     * Return a simple SlotItemHandler that uses the {@link IItemHandler#insertItem}.
     */
    public SlotItemHandler newSlot(IItemHandler handler, int index, int x, int y) {
        return new SlotItemHandler(handler, index, x, y);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EasyMenuBase that)) return false;

        return new EqualsBuilder()
                .append(playerInv, that.playerInv)
                .append(extraData, that.extraData)
                .append(player, that.player)
                .append(level, that.level)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(playerInv)
                .append(extraData)
                .append(player)
                .append(level)
                .toHashCode();
    }

    /**
     * Handler indices 9 to 35 come first as three rows of 18 pixels, then the hotbar (0 to 8) 58
     * pixels lower. This menu order matches the 27 + 9 split in the shift-click logic.
     */
    protected void layoutPlayerInventorySlots(int leftCol, int topRow) {
        // Player inventory
        addSlotBox(playerInv, 9, leftCol, topRow, 9, 18, 3, 18);

        // Hotbar
        topRow += 58;
        addSlotRange(playerInv, 0, leftCol, topRow, 9, 18);
    }

    protected int addSlotBox(IItemHandler handler, int index, int x, int y, int horAmount, int dx, int verAmount, int dy) {
        return addSlotBox(handler, index, x, y, horAmount, dx, verAmount, dy, (itemHandler, slotIndex, slotX, slotY) -> new SlotItemHandler(itemHandler, slotIndex, slotX, slotY));
    }

    protected int addSlotRange(IItemHandler handler, int index, int x, int y, int amount, int dx) {
        return addSlotRange(handler, index, x, y, amount, dx, (itemHandler, slotIndex, slotX, slotY) -> new SlotItemHandler(itemHandler, slotIndex, slotX, slotY));
    }

    /**
     * Fills rows top to bottom and returns the next unused handler index. For example, starting at
     * 9 with 9 × 3 slots returns 36.
     */
    protected int addSlotBox(IItemHandler handler, int index, int x, int y, int horAmount, int dx, int verAmount, int dy, Function4<IItemHandler, Integer, Integer, Integer, Slot> slotFactory) {
        for (int j = 0; j < verAmount; j++) {
            index = addSlotRange(handler, index, x, y, horAmount, dx, slotFactory);
            y += dy;
        }

        return index;
    }

    /**
     * Returns index + amount, the first handler index not yet used.
     */
    protected int addSlotRange(IItemHandler handler, int index, int x, int y, int amount, int dx, Function4<IItemHandler, Integer, Integer, Integer, Slot> slotFactory) {
        for (int i = 0; i < amount; i++) {
            Slot slot = slotFactory.apply(handler, index, x, y);
            this.m_38897_(slot);

            x += dx;
            index++;
        }
        return index;
    }

    /**
     * First pass merges into non-empty matching slots. Second pass fills at most one empty slot,
     * because of the break. Slots whose m_5857_ rejects the stack are skipped in both passes.
     * Returns true if either pass moved anything.
     */
    protected boolean m_38903_(@Nonnull ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        // Modified to handle output-only slots

        boolean flag = false;
        int i = startIndex;
        if (reverseDirection) {
            i = endIndex - 1;
        }

        if (stack.m_41753_()) {
            while (!stack.m_41619_()) {
                if (reverseDirection) {
                    if (i < startIndex) {
                        break;
                    }
                } else if (i >= endIndex) {
                    break;
                }

                Slot slot = this.f_38839_.get(i);
                ItemStack itemstack = slot.m_7993_();
                if (!itemstack.m_41619_() && ItemStack.m_150942_(stack, itemstack) && slot.m_5857_(stack)) {
                    // For example, 60 in the slot plus 10 gives j = 70. Against a cap of 64 the
                    // second branch runs with 64 - 60 = 4.
                    int j = itemstack.m_41613_() + stack.m_41613_();
                    int maxSize = Math.min(slot.m_6641_(), stack.m_41741_());
                    if (j <= maxSize) {
                        stack.m_41764_(0);
                        itemstack.m_41764_(j);
                        slot.m_6654_();
                        flag = true;
                    } else if (itemstack.m_41613_() < maxSize) {
                        stack.m_41774_(maxSize - itemstack.m_41613_());
                        itemstack.m_41764_(maxSize);
                        slot.m_6654_();
                        flag = true;
                    }
                }

                if (reverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        if (!stack.m_41619_()) {
            if (reverseDirection) {
                i = endIndex - 1;
            } else {
                i = startIndex;
            }

            while (true) {
                if (reverseDirection) {
                    if (i < startIndex) {
                        break;
                    }
                } else if (i >= endIndex) {
                    break;
                }

                Slot slot1 = this.f_38839_.get(i);
                ItemStack itemstack1 = slot1.m_7993_();
                if (itemstack1.m_41619_() && slot1.m_5857_(stack)) {
                    // Here the cap is slot1.m_6641_() alone, unlike the merge pass, which also
                    // takes m_41741_() into account.
                    if (stack.m_41613_() > slot1.m_6641_()) {
                        slot1.m_5852_(stack.m_41620_(slot1.m_6641_()));
                    } else {
                        slot1.m_5852_(stack.m_41620_(stack.m_41613_()));
                    }

                    slot1.m_6654_();
                    flag = true;
                    break;
                }

                if (reverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        return flag;
    }

}
