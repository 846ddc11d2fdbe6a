package io.github.garsanix.gravity_generator.data;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;

/**
 * Registered on the mod bus because the gather-data event is fired there.
 */
@Mod.EventBusSubscriber(modid = "gravity_generator", bus = Mod.EventBusSubscriber.Bus.MOD)
public class GGDataGenerator
{
    @SubscribeEvent
    public static void generator(GatherDataEvent event)
    {
        final DataGenerator generator = event.getGenerator();

        // All three providers take the same true flag, so they run under the same condition.
        generator.m_236039_(true, new GGRecipeGenerator(generator));
        generator.m_236039_(true, new GGLootGenerator(generator));
        generator.m_236039_(true, new GGBlockTagGenerator(generator, event.getExistingFileHelper()));
    }
}
