// Stand-in for Forge's FMLClientSetupEvent (Forge 47): client setup, on the client only.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
