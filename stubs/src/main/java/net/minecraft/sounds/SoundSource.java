// Stand-in for the host's SoundSource (Minecraft 1.20.1): the volume category of a sound.
package net.minecraft.sounds;

public enum SoundSource { BLOCKS }
