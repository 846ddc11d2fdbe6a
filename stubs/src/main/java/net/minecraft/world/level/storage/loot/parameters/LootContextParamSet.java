// Stand-in for the host's LootContextParamSet (Minecraft 1.20.1): the kind of loot table, by name.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
