/*
 * Opens a block's container menu for a player on the server side. use sends a server-side click to
 * open, which asks the implementor for a MenuType; a null type stops there. Otherwise a one-off
 * MenuProvider builds the server menu from a buffer that holds only the block position.
 * NetworkHooks.openScreen sends that same position to the client, so menu factories for these
 * types must read a BlockPos first from their data.
 */
package io.github.garsanix.gravity_generator.block;

import io.netty.buffer.Unpooled;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public interface IMenuBlock {

    default InteractionResult use(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (pLevel instanceof ServerLevel && pPlayer instanceof ServerPlayer serverPlayer) {
            this.open(serverPlayer, pPos, pState, pLevel);
        }
        // The result depends on the level's f_46443_ flag, the same flag
        // SimpleEntityBlock.commonTick uses to choose between clientTick and serverTick. The menu
        // is opened only for a ServerLevel with a ServerPlayer.
        return InteractionResult.m_19078_(pLevel.f_46443_);
    }

    /**
     * Returning null makes open do nothing.
     */
    @Nullable MenuType<?> getMenuType(BlockState pState, Level pLevel, BlockPos pPos);

    default <T extends Component> void open(Player player, T title, BlockPos pos, BlockState state, Level level) {
        MenuType<?> type = this.getMenuType(state, level, pos);
        if (type == null) return;
        if (player instanceof ServerPlayer serverPlayer) {
            MenuProvider containerProvider = new MenuProvider() {
                @Override
                public @Nonnull Component m_5446_() { return title; }

                @Override
                public AbstractContainerMenu m_7208_(int containerId, @Nonnull Inventory playerInventory, @Nonnull Player playerEntity) {
                    FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
                    // The buffer is new for each menu and holds only the position, which matches
                    // what openScreen writes for the client side.
                    data.m_130064_(pos);
                    return type.create(containerId, playerInventory, data);
                }
            };
            NetworkHooks.openScreen(serverPlayer, containerProvider, pos);
        }
    }

    default void open(ServerPlayer player, BlockPos pos, BlockState state, Level level) {
        this.open(player, state.m_60734_().m_49954_(), pos, state, level);
    }
}
