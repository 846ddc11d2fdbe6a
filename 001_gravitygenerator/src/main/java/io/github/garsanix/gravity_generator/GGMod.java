/*
 * Mod entry point. Its constructor wires the deferred registers and the server config to the mod
 * event bus and adds a listener that fills the mod's creative tab.
 */
package io.github.garsanix.gravity_generator;

import com.mojang.logging.LogUtils;

import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(GGUtils.MODID)
public class GGMod {
    private static final Logger LOGGER = LogUtils.getLogger();

    public GGMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        GGRegistries.register(modEventBus);
        GGConfig.registerConfig();
        modEventBus.addListener(this::appendTabEvent);
    }

    /**
     * Runs for every tab being built. Only the mod's own tab receives items, one for each entry in
     * ItemRegistries.
     */
    private void appendTabEvent(BuildCreativeModeTabContentsEvent event) {
        if (event.getTab().equals(GGRegistries.MOD_TAB.get())) {
            GGRegistries.ItemRegistries.getAllRegistries().forEach(event::accept);
        }
    }
}
