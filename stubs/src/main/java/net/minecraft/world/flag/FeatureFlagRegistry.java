// Stand-in for the host's FeatureFlagRegistry (Minecraft 1.20.1): the known feature flags.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    public FeatureFlagSet m_247355_() {
        return new FeatureFlagSet();
    }
}
