// Stand-in for Forge's FMLCommonSetupEvent (Forge 47): common setup, after the registries are filled.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
