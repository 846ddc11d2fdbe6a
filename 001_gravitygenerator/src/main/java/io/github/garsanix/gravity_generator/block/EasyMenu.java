/*
 * Menu base tied to one block entity. It reads the block position from the opening data and
 * resolves the block entity in the player's level. The check on whether the player may keep using
 * the menu is bound to that position and block. newSlot wraps slots from the block entity's
 * item-handler capability. equals, hashCode and toString cover the inherited fields plus the
 * position and the block entity.
 */
package io.github.garsanix.gravity_generator.block;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.jetbrains.annotations.Nullable;

/**
 * The extended {@link EasyMenuBase}.
 * In this class, add {@link #getBlockPos()} and {@link #getBlockEntity()} to make code long a little shorter.
 * If your container is not a BlockEntity, consider {@link EasyMenuBase} instead.
 */
@ParametersAreNonnullByDefault
public abstract class EasyMenu<T extends BlockEntity> extends EasyMenuBase {
    protected final BlockPos blockPos;
    protected final T blockEntity;
    public EasyMenu(@Nullable MenuType<?> pMenuType, int pContainerId, Inventory playerInv, FriendlyByteBuf extraData) {
        super(pMenuType, pContainerId, playerInv, extraData);
        // The position is read from extraData, and EasyMenuBase reads nothing from it first.
        // Whoever opens the menu must therefore write the BlockPos as the first value in the
        // buffer.
        blockPos = extraData.m_130135_();
        // The cast is unchecked against T. The position must hold a block entity of the expected
        // type, otherwise a mismatch only appears where blockEntity is used as a T.
        blockEntity = (T) level.m_7702_(blockPos);
    }
    public BlockPos getBlockPos() {
        return blockPos;
    }
    public T getBlockEntity() {
        return blockEntity;
    }

    /**
     * Determines whether supplied player can use this container
     */
    @Override
    public boolean m_6875_(@Nonnull Player player) {
        // Make sure the block still exists!
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockPos), this.player, blockEntity.m_58900_().m_60734_());
    }

    public SlotItemHandler newSlot(int index, int x, int y) {
        // A lambda cannot assign a local variable, so the slot is carried out through an
        // AtomicReference. If the block entity exposes no item handler, the method returns null.
        // BEGravityGenerator offers only energy, which is why GGMenu builds its slots from
        // getUpgrades instead.
        final AtomicReference<SlotItemHandler> result = new AtomicReference<>();
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(
                (itemHandler) -> result.set(newSlot(itemHandler, index, x, y)));
        return result.get();
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EasyMenu<?> easyMenu)) return false;

        // The container id and the slot list are not compared, so two menus on the same player,
        // level, data and block are equal. hashCode hashes exactly the same fields, which keeps
        // the two consistent.
        return new EqualsBuilder()
                .append(playerInv, easyMenu.playerInv)
                .append(extraData, easyMenu.extraData)
                .append(player, easyMenu.player)
                .append(getBlockPos(), easyMenu.getBlockPos())
                .append(level, easyMenu.level)
                .append(getBlockEntity(), easyMenu.getBlockEntity())
                .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(playerInv)
                .append(extraData)
                .append(player)
                .append(getBlockPos())
                .append(level)
                .append(getBlockEntity())
                .toHashCode();
    }

    @Override
    public String toString() {
        return "EasyMenu{" +
                "playerInv=" + playerInv +
                ", extraData=" + extraData +
                ", player=" + player +
                ", blockPos=" + blockPos +
                ", level=" + level +
                ", blockEntity=" + blockEntity +
                '}';
    }
}
