/*
 * Generates block loot tables through one sub-provider, GGBlockLoot, using the
 * LootContextParamSets.f_81421_ parameter set.
 */
package io.github.garsanix.gravity_generator.data;

import io.github.garsanix.gravity_generator.data.loot.GGBlockLoot;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

import org.jetbrains.annotations.NotNull;

public class GGLootGenerator extends LootTableProvider {
    public GGLootGenerator(PackOutput output) {
        // Set.of() names no tables that are required to be present.
        super(output, Set.of(),
            List.of(new SubProviderEntry(GGBlockLoot::new, LootContextParamSets.f_81421_))
        );
    }

    /**
     * The empty body replaces the base class check, so the generated tables are written without
     * validation.
     */
    @Override
    protected void validate(@NotNull Map<ResourceLocation, LootTable> map, @NotNull ValidationContext validationContext) {
    }
}
