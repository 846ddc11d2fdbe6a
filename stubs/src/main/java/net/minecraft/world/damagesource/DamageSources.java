// Stand-in for the host's DamageSources (Minecraft 1.20.1): a level's damage sources.
package net.minecraft.world.damagesource;

public class DamageSources {
    private final DamageSource fall = new DamageSource("fall");

    public DamageSource m_268989_() {
        return fall;
    }
}
