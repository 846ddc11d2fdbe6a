/*
 * Gives a block default block-entity behaviour. Its entity is created from the single type
 * returned by getBlockEntityType. Its ticker forwards each tick to the entity when that entity
 * implements SimpleTicker. When the block is removed, the contents of its item handler are
 * dropped. SimpleTicker.commonTick sends each tick to serverTick or clientTick according to the
 * level's f_46443_ flag.
 */
package io.github.garsanix.gravity_generator.block;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SimpleEntityBlock<T extends BlockEntity> extends EntityBlock {

    /**
     * Only the block's own entity type gets a ticker; any other type yields null, so nothing ticks
     * through here. The method's T is its own and hides the interface's T.
     */
    default <T extends BlockEntity> @Nullable BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> blockEntityType) {
        return blockEntityType.equals(this.getBlockEntityType()) ? (world, pos, blockState, t) -> {
            // A block entity that does not implement SimpleTicker still reaches this lambda, but
            // nothing happens.
            if (t instanceof SimpleTicker simpleTicker) {
                simpleTicker.commonTick(world, pos, blockState);
            }
        } : null;
    }

    @Nullable BlockEntityType<T> getBlockEntityType();
    @Override @Nullable default T m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        BlockEntityType<T> ent = this.getBlockEntityType();
        // When no type is given, no block entity is created.
        return ent == null ? null : ent.m_155264_(pos, state);
    }

    interface SimpleTicker {
        void clientTick(@NotNull Level world, @NotNull BlockPos pos, @NotNull BlockState state);
        void serverTick(@NotNull Level world, @NotNull BlockPos pos, @NotNull BlockState state);

        default void commonTick(@NotNull Level world, @NotNull BlockPos pos, @NotNull BlockState state) {
            // When f_46443_ is false serverTick runs, and when it is true clientTick runs.
            if (!world.f_46443_) {
                this.serverTick(world,pos,state);
            } else {
                this.clientTick(world,pos,state);
            }
        }
    }

    default void spawnDrops(@Nonnull Level level, @Nonnull BlockPos pos, IItemHandlerModifiable handlerModifiable) {
        for (int i=0;i<handlerModifiable.getSlots();i++) {
            ItemStack stack = handlerModifiable.getStackInSlot(i);
            // Each stack is spawned at the horizontal centre of the block, 0.1 above its base. The
            // entity is built from m_41777_'s result, not from the slot's own stack.
            ItemEntity entity =new ItemEntity(level,pos.m_123341_()+0.5,pos.m_123342_()+0.1,pos.m_123343_()+0.5,stack.m_41777_());
            level.m_7967_(entity);
            // Overwriting the slot after spawning keeps the handler from still holding what was
            // dropped.
            handlerModifiable.setStackInSlot(i, ItemStack.f_41583_);
        }
    }

    default void onRemove(@Nonnull BlockState state, @Nonnull Level level, @Nonnull BlockPos pos, @Nonnull BlockState newState) {
        // Drops are skipped when the level's f_46443_ flag is set. They are also skipped when the
        // old state passes m_60713_ for the new state's block and the new state passes m_155947_.
        if (!level.f_46443_ && !(state.m_60713_(newState.m_60734_()) && newState.m_155947_())) {
            BlockEntity be = level.m_7702_(pos);
            if (be != null) {
                // The capability is looked up with a null side. Only a handler that is also
                // IItemHandlerModifiable is emptied, because spawnDrops needs setStackInSlot.
                be.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
                    .ifPresent(handler -> {
                        if (handler instanceof IItemHandlerModifiable) {
                            this.spawnDrops(level, pos, (IItemHandlerModifiable) handler);
                        }
                    }
                );
            }
        }
    }

    default T getBlockEntity(BlockGetter level, BlockPos pos) {
        // The cast is unchecked, so an entity of another class at pos is not caught here but only
        // where the caller uses it as T.
        return (T) level.m_7702_(pos);
    }
}
