/*
 * Registers every data provider of the mod when Forge posts GatherDataEvent: recipes, loot tables
 * and both tag sets as server data, and language files as client data.
 */
package io.github.garsanix.gravity_generator.data;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * GatherDataEvent is posted on the MOD bus, so this handler would not run if it were subscribed to
 * another bus.
 */
@Mod.EventBusSubscriber(modid = "gravity_generator", bus = Mod.EventBusSubscriber.Bus.MOD)
public class GGDataGenerator {
    @SubscribeEvent
    public static void generator(GatherDataEvent dataEvent) {
        DataGenerator generator = dataEvent.getGenerator();
        generator.addProvider(dataEvent.includeServer(),new GGRecipeGenerator(generator.getPackOutput()));
        generator.addProvider(dataEvent.includeServer(), new GGLootGenerator(generator.getPackOutput()));
        GGBlockTagGenerator blockTagGenerator;
        // The block tag provider is kept in a variable so that its m_274426_ result can feed the
        // item tag provider. For that reason the item tag provider has to be created after it.
        generator.addProvider(dataEvent.includeServer(), blockTagGenerator = new GGBlockTagGenerator(generator.getPackOutput(), dataEvent.getLookupProvider(), dataEvent.getExistingFileHelper()));
        generator.addProvider(dataEvent.includeServer(), new GGItemTagGenerator(generator.getPackOutput(), dataEvent.getLookupProvider(), blockTagGenerator.m_274426_(), dataEvent.getExistingFileHelper()));
        generator.addProvider(dataEvent.includeClient(), new GGLangGenerator(generator.getPackOutput()));

    }
}
