// Stand-in for the host's FeatureFlagSet (Minecraft 1.20.1): a set of enabled features (all are, here).
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
