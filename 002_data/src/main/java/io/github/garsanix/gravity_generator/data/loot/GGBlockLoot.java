package io.github.garsanix.gravity_generator.data.loot;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import io.github.garsanix.gravity_generator.GGRegistries;

import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.Registry;
import net.minecraft.data.loot.BlockLoot;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;

import org.jetbrains.annotations.NotNull;

public class GGBlockLoot extends BlockLoot
{
    /**
     * Filled by the override below during addTables. A builder whose id matches no registered
     * block stays here and is never emitted.
     */
    private final Map<ResourceLocation, LootTable.Builder> map = Maps.newHashMap();

    @Override
    protected void addTables()
    {
        this.m_124288_(GGRegistries.GRAVITY_GENERATOR.get());
        this.m_124288_(GGRegistries.HARMLESS_GRAVITY_GENERATOR.get());
    }

    @Override
    public void accept(@NotNull BiConsumer<ResourceLocation, LootTable.Builder> builderBiConsumer)
    {
        // This must run first so the map is filled before the registry walk.
        this.addTables();

        Set<ResourceLocation> set = Sets.newHashSet();

        // Only ids of registered blocks are emitted. The set skips ids shared by several blocks,
        // and remove hands each builder out once.
        for (Block block : Registry.f_122824_)
        {
            ResourceLocation resourcelocation = block.m_60589_();
            if (resourcelocation != BuiltInLootTables.f_78712_ && set.add(resourcelocation))
            {
                LootTable.Builder builder = this.map.remove(resourcelocation);
                if (builder != null)
                {
                    builderBiConsumer.accept(resourcelocation, builder);
                }
            }
        }
    }

    @Override
    protected void m_124165_(@NotNull Block block, @NotNull LootTable.Builder lootBuilder)
    {
        // A second call for the same id replaces the earlier builder.
        map.put(block.m_60589_(), lootBuilder);
    }
}
