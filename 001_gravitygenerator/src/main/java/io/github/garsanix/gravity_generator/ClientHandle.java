/*
 * Runs at client setup and queues work that passes the GG_MENU type and the GGScreen constructor
 * to MenuScreens.m_96206_, pairing the mod's menu with its screen.
 */
package io.github.garsanix.gravity_generator;

import io.github.garsanix.gravity_generator.block.GGScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = GGUtils.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientHandle {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the lambda to the main thread rather than the parallel setup worker.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(GGRegistries.GG_MENU.get(),
                    GGScreen::new);
        });
    }
}
