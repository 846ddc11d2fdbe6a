// Stand-in for the host's DamageSource (Minecraft 1.20.1): the kind of a hurt.
package net.minecraft.world.damagesource;

public record DamageSource(String msgId) {
}
