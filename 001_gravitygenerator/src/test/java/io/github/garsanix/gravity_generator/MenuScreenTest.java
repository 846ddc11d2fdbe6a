/*
 * Covers the generator's menu and screen. A right-click on the server opens a GGMenu over the
 * upgrade slots and the player inventory, and the client side opens GGScreen over the client copy
 * of the generator. The screen draws a background, an energy gauge and a tooltip. Shift-click
 * moves upgrades between player and slots, and the menu stays valid only within reach of a
 * standing block. The SimpleEntityBlock and EasyMenu helpers spill item handlers on removal and
 * build slots. Each test places a generator on both a server and a client level.
 */
package io.github.garsanix.gravity_generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.garsanix.gravity_generator.GGRegistries.ItemRegistries;
import io.github.garsanix.gravity_generator.block.BEGravityGenerator;
import io.github.garsanix.gravity_generator.block.EasyMenu;
import io.github.garsanix.gravity_generator.block.GGMenu;
import io.github.garsanix.gravity_generator.block.GGScreen;
import io.github.garsanix.gravity_generator.block.SimpleEntityBlock;

import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.SlotItemHandler;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuScreenTest {
    private final ServerLevel level = new ServerLevel();
    private final ClientLevel client = new ClientLevel();
    /**
     * getInstance returns one shared object, so its player and screen are reset before each test.
     */
    private final Minecraft minecraft = Minecraft.getInstance();
    private final ServerPlayer player = new ServerPlayer(level);
    private BEGravityGenerator generator;
    private BEGravityGenerator clientGenerator;

    @BeforeEach
    void placeOnBothSides() throws IOException {
        Host.config("");
        generator = Host.place(level, GGRegistries.GRAVITY_GENERATOR.get());
        clientGenerator = Host.place(client, GGRegistries.GRAVITY_GENERATOR.get());
        minecraft.player = new Player(client);
        minecraft.screen = null;
        // Two blocks from the generator along z, within reach.
        player.setPos(0.5, 65, 2.5);
    }

    private InteractionResult rightClick(Level on, Player by) {
        BlockState state = on.m_8055_(Host.POS);
        // Plays a right-click on POS by calling the block's m_6227_ for the main hand with a null
        // hit result.
        return state.m_60734_().m_6227_(state, on, Host.POS, by, InteractionHand.MAIN_HAND, null);
    }

    @Test
    void rightClickOpensTheMenuOnTheServerAndTheScreenOnTheClient() {
        // On the server the click returns CONSUME and the menu has 52 slots: 16 upgrade slots, 27
        // main inventory and 9 hotbar. Upgrade slot 15 sits at (126, 61), inventory slot 16 at
        // (44, 84) and hotbar slot 43 at (44, 142).
        assertEquals(InteractionResult.CONSUME, rightClick(level, player));
        GGMenu menu = (GGMenu) player.containerMenu;
        assertEquals(52, menu.f_38839_.size());
        assertSame(generator.getUpgrades(), ((SlotItemHandler) menu.f_38839_.get(15)).getItemHandler());
        assertEquals(List.of(72 + 54, 7 + 54, 44, 84, 44, 142), List.of(menu.f_38839_.get(15).x, menu.f_38839_.get(15).y,
                menu.f_38839_.get(16).x, menu.f_38839_.get(16).y, menu.f_38839_.get(43).x, menu.f_38839_.get(43).y));
        // The same click gives the client player a menu bound to the client generator and opens
        // the screen.
        assertSame(clientGenerator, ((GGMenu) minecraft.player.containerMenu).getBlockEntity());
        assertTrue(minecraft.screen instanceof GGScreen);
        assertEquals("Gravity Generator", minecraft.screen.getTitle().getString());

        Player clientPlayer = new Player(client);
        minecraft.screen = null;
        // Clicked by a client player, the block reports SUCCESS but opens neither a menu nor a
        // screen.
        assertEquals(InteractionResult.SUCCESS, rightClick(client, clientPlayer));
        assertNull(clientPlayer.containerMenu);
        assertNull(minecraft.screen);
    }

    @Test
    void shiftClickMovesUpgradesBetweenPlayerAndSlotsAndReachEndsTheMenu() {
        NonNullList<ItemStack> inventory = player.getInventory().items;
        inventory.set(0, new ItemStack(ItemRegistries.EFFECT_UPGRADE1.get()));
        inventory.set(1, new ItemStack(ItemRegistries.EFFECT_UPGRADE1.get()));
        inventory.set(2, new ItemStack(Items.f_42415_));
        rightClick(level, player);
        // Shift-clicking hotbar slots 43 to 45 puts the first effect upgrade into upgrade slot 0.
        // The second copy and Items.f_42415_ cannot go in, so they move to inventory indices 9 and
        // 10, and upgrade slot 1 stays empty.
        for (int hotbarSlot = 43; hotbarSlot < 46; hotbarSlot++) player.containerMenu.m_7648_(player, hotbarSlot);
        assertSame(ItemRegistries.EFFECT_UPGRADE1.get(), generator.getUpgrades().getStackInSlot(0).m_41720_());
        assertEquals(List.of(true, true, true, false, false), Stream.concat(inventory.subList(0, 3).stream(), inventory.subList(9, 11).stream()).map(ItemStack::m_41619_).toList());
        assertTrue(generator.getUpgrades().getStackInSlot(1).m_41619_());

        // Shift-clicking upgrade slot 0 returns the upgrade to the player at inventory index 8.
        player.containerMenu.m_7648_(player, 0);
        assertTrue(generator.getUpgrades().getStackInSlot(0).m_41619_());
        assertSame(ItemRegistries.EFFECT_UPGRADE1.get(), inventory.get(8).m_41720_());

        assertTrue(player.containerMenu.m_6875_(player));
        // At z 9.0 the player is out of reach and the menu invalid; back in reach, removing the
        // block invalidates it as well.
        player.setPos(0.5, 65, 9.0);
        assertFalse(player.containerMenu.m_6875_(player));
        player.setPos(0.5, 65, 2.5);
        level.setBlock(Host.POS, Blocks.AIR.defaultBlockState());
        assertFalse(player.containerMenu.m_6875_(player));
    }

    @Test
    void screenDrawsTheBackgroundAndAGaugeFilledByTheEnergyWithItsTooltip() {
        clientGenerator.getEnergyStorage().forceReceive(5000);
        rightClick(level, player);
        // The screen is 248 by 166 and centred, so left and top are its corner on the GUI.
        int left = (minecraft.guiWidth - 248) / 2, top = (minecraft.guiHeight - 166) / 2;
        GuiGraphics graphics = new GuiGraphics();
        // The mouse at (left + 180, top + 50) lies inside the 14 by 36 gauge at (left + 177, top +
        // 41), so the tooltip shows the client's 5000 of 10000 FE. Fill and text draws are
        // filtered out, leaving background, gauge and tooltip.
        minecraft.screen.m_88315_(graphics, left + 180, top + 50, 0);
        assertEquals(List.of(
                "blit gravity_generator:textures/gui/ggb.png at (" + left + ", " + top + ") 248 x 166 colour [1.0, 1.0, 1.0, 1.0]",
                "blit gravity_generator:textures/gui/ggb2.png at (" + (left + 177) + ", " + (top + 41) + ") 14 x 36 colour " + Arrays.toString(new float[]{0.69803923F, 0.13333334F, 0.13333334F, 1f}),
                "tooltip 5000/10000 FE at (" + (left + 180) + ", " + (top + 50) + ") 0 x 0 colour [1.0, 1.0, 1.0, 1.0]"),
                graphics.draws.stream().filter(draw -> !draw.kind().equals("fill") && !draw.kind().equals("text")).map(Object::toString).toList());

        GuiGraphics onEdge = new GuiGraphics();
        // With the mouse on the gauge's left edge at left + 177, no tooltip is drawn, so the hover
        // area excludes that column.
        minecraft.screen.m_88315_(onEdge, left + 177, top + 50, 0);
        assertTrue(onEdge.draws.stream().noneMatch(draw -> draw.kind().equals("tooltip")));
    }

    @Test
    void libraryOnRemoveSpillsModifiableHandlersAndNewSlotNeedsOne() {
        BlockPos chestPos = new BlockPos(5, 64, 5);
        Host.Receiver chest = new Host.Receiver(chestPos, null);
        level.setBlockEntity(chest);
        chest.items.setStackInSlot(1, new ItemStack(Items.f_42415_, 3));
        // A lambda is enough to make a SimpleEntityBlock; onRemove is called at the chest's
        // position and empties the handler found there.
        SimpleEntityBlock<BlockEntity> library = () -> null;
        BlockState generatorState = GGRegistries.GRAVITY_GENERATOR.get().defaultBlockState();
        // While the new state equals the old one nothing spills. Once it becomes air, slot 1 is
        // emptied into an item entity at (5.5, 64.1, 5.5), the second entry of level.entities.
        library.onRemove(generatorState, level, chestPos, generatorState);
        assertEquals(3, chest.items.getStackInSlot(1).m_41613_());
        library.onRemove(generatorState, level, chestPos, Blocks.AIR.defaultBlockState());
        assertTrue(chest.items.getStackInSlot(1).m_41619_());
        ItemEntity spilled = (ItemEntity) level.entities.get(1);
        assertEquals(List.of("3 minecraft:diamond", 5.5, 64.1, 5.5), List.of(spilled.getItem().toString(), spilled.position().f_82479_,
                spilled.position().f_82480_, spilled.position().f_82481_));

        rightClick(level, player);
        // GGMenu.newSlot(0, 8, 8) returns null. An EasyMenu opened on the chest position through a
        // FriendlyByteBuf, with first-output and first-inventory indices both 2, returns a slot
        // over the chest's item handler.
        assertNull(((GGMenu) player.containerMenu).newSlot(0, 8, 8));
        EasyMenu<Host.Receiver> chestMenu = new EasyMenu<>(null, 9, player.getInventory(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(chestPos)) {
            @Override
            public int getFirstOutputSlot() {
                return 2;
            }

            @Override
            public int getFirstInventorySlot() {
                return 2;
            }
        };
        assertSame(chest.items, chestMenu.newSlot(1, 8, 8).getItemHandler());
    }
}
