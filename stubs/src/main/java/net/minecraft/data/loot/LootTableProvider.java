// Stand-in for the host's LootTableProvider (Minecraft 1.20.1): writes data/<ns>/loot_tables/<path>.json from its sub-providers.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_tables");
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().m_245126_((id, builder) -> {
                if (tables.put(id, builder.setParamSet(entry.paramSet()).build()) != null) throw new IllegalStateException("Duplicate loot table " + id);
            });
        }
        ValidationContext context = new ValidationContext();
        validate(tables, context);
        if (!context.getProblems().isEmpty()) throw new IllegalStateException("Failed to validate loot tables: " + context.getProblems());
        tables.forEach((id, table) -> DataProvider.saveStable(output, table.json(), pathProvider.json(id)));
        return CompletableFuture.completedFuture(null);
    }

    protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext validationContext) {
        // Only missing required tables are reported in this stub, unlike Minecraft, which also
        // validates each table against its parameter set.
        requiredTables.stream().filter(id -> !map.containsKey(id)).forEach(id -> validationContext.reportProblem("Missing built-in table: " + id));
    }

    @Override
    public String m_6055_() {
        return "Loot Tables";
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
