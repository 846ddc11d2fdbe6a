// Stand-in for the host's FeatureFlags (Minecraft 1.20.1): the feature flag registry.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry();
}
