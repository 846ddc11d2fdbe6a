// Stand-in for Forge's NetworkHooks (Forge 47): opens a menu on the server player and, through the integrated client, its screen.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/**
 * Opens the menu under a counter-made id, then builds the client menu and screen in the same
 * process from the written position, sending no packet.
 */
public class NetworkHooks {
    private static int containerCounter;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int containerId = ++containerCounter;
        AbstractContainerMenu menu = provider.m_7208_(containerId, player.getInventory(), player);
        player.containerMenu = menu;
        Player clientPlayer = Minecraft.getInstance().player;
        if (clientPlayer == null) return;
        FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
        data.m_130064_(pos);
        MenuType<?> type = menu.getType();
        AbstractContainerMenu clientMenu = type.create(containerId, clientPlayer.getInventory(), data);
        clientPlayer.containerMenu = clientMenu;
        Minecraft.getInstance().setScreen(MenuScreens.create(type, clientMenu, clientPlayer.getInventory(), provider.m_5446_()));
    }
}
