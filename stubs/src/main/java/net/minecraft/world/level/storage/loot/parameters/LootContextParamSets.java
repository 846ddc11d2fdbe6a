// Stand-in for the host's LootContextParamSets (Minecraft 1.20.1): the vanilla loot table kinds.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("minecraft:block");
}
