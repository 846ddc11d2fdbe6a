// Stand-in for Forge's ModConfig (Forge 47): a registered config spec, its file, and the loading of a world's server configs.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public static final List<ModConfig> CONFIGS = new ArrayList<>();
    private final Type type;
    private final ForgeConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.fileName = modId + "-" + type.name().toLowerCase() + ".toml";
    }

    /** What the host does when a world loads: reads (or writes) each config of that type in configDir. */
    public static void loadConfigs(Type type, Path configDir) {
        try {
            Files.createDirectories(configDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (ModConfig config : CONFIGS) {
            if (config.type == type) {
                CommentedFileConfig file = CommentedFileConfig.builder(configDir.resolve(config.fileName)).sync().preserveInsertionOrder().build();
                file.load();
                config.spec.acceptConfig(file);
                file.save();
                file.close();
            }
        }
    }

    public enum Type { SERVER }
}
