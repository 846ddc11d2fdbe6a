// Stand-in for Forge's data run (runData, Forge 47): loads the mods, gathers their providers and writes under the folder given.
package net.minecraftforge.data.loading;

import java.nio.file.Path;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.ModLoader;

public class DatagenModLoader {
    public static void main(String[] args) {
        ModLoader.load(false);
        DataGenerator generator = new DataGenerator(Path.of(args[0]));
        ModLoader.postEvent(new GatherDataEvent(generator, true, true));
        generator.run();
    }
}
