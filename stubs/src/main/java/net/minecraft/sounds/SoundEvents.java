// Stand-in for the host's SoundEvents (Minecraft 1.20.1): the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11671_ = new SoundEvent(new ResourceLocation("block.anvil.use"));
}
