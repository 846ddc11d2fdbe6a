// Stand-in for the host's SoundEvent (Minecraft 1.20.1): a sound by id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
}
