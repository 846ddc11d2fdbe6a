// Stand-in for the host's DataGenerator (Minecraft 1.20.1): runs the added providers into one output folder.
package net.minecraft.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public void run() {
        // Every file is rewritten on each run in this stub, unlike Minecraft, which keeps a hash
        // cache, skips unchanged files and purges stale ones.
        CachedOutput output = (path, data) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
        };
        for (DataProvider provider : providers) {
            provider.m_213708_(output).join();
            System.out.println("Data provider " + provider.m_6055_() + ": done");
        }
    }
}
