// Stand-in for Forge's mod loading (Forge 47): finds each mod through META-INF/mods.toml, constructs it and fires the loading events.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Only the first mods entry of each mods.toml is read, and mods are built in classpath order.
 * Forge reads every entry and orders mods by their dependencies. FORGE-bus subscribers are skipped
 * here, where Forge registers them on its game event bus.
 */
public class ModLoader {
    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();

    /** Loads every mod on the classpath once; client runs FMLClientSetupEvent too. */
    public static synchronized void load(boolean client) {
        if (!MOD_BUSES.isEmpty()) return;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                constructMod(url, loader);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
        ForgeRegistries.inLoadOrder().forEach(registry -> postEvent(new RegisterEvent(registry)));
        postEvent(new FMLCommonSetupEvent());
        if (client) postEvent(new FMLClientSetupEvent());
        BuiltInRegistries.CREATIVE_MODE_TAB.getValues().forEach(tab -> postEvent(new BuildCreativeModeTabContentsEvent(tab)));
    }

    private static void constructMod(URL modsToml, ClassLoader loader) throws Exception {
        String modId;
        try (Reader reader = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
            modId = new TomlParser().parse(reader).<List<Config>>get("mods").get(0).get("modId");
        }
        URI uri = modsToml.toURI();
        if ("jar".equals(uri.getScheme())) {
            try {
                FileSystems.newFileSystem(uri, Map.of());
            } catch (java.nio.file.FileSystemAlreadyExistsException ignored) {
                // opened before
            }
        }
        Path root = Path.of(uri).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                if (!name.endsWith("module-info")) classes.add(Class.forName(name, false, loader));
            }
        }
        IEventBus bus = new EventBus();
        MOD_BUSES.put(modId, bus);
        new FMLJavaModLoadingContext(modId, bus);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) bus.register(type);
        }
    }

    /** Posts an event on every mod's bus, as Forge does with the lifecycle and data events. */
    public static void postEvent(Event event) {
        MOD_BUSES.values().forEach(bus -> bus.post(event));
    }

    public static Set<String> getModIds() {
        return MOD_BUSES.keySet();
    }
}
