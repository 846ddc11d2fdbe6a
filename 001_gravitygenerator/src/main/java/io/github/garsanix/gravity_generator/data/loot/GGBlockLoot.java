/*
 * Builds the block loot tables for the gravity generator and the harmless gravity generator.
 * m_245126_ first runs m_245660_, which calls m_245724_ once for each of the two blocks. It then
 * passes every entry collected in f_244441_ to the output consumer. getKnownBlocks reports the
 * same two blocks.
 */
package io.github.garsanix.gravity_generator.data.loot;

import io.github.garsanix.gravity_generator.GGRegistries;

import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class GGBlockLoot extends BlockLootSubProvider {
    public GGBlockLoot() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        m_245724_(GGRegistries.GRAVITY_GENERATOR.get());
        m_245724_(GGRegistries.HARMLESS_GRAVITY_GENERATOR.get());
    }

    @Override
    public LootTable.@NotNull Builder m_247033_(@NotNull ItemLike pItem) {
        // The pool rolls a constant 1.0 times over one entry for pItem and is wrapped by
        // m_247733_. The pool is named after the item's registry key string, so with the key
        // gravity_generator:gravity_generator the pool gets that same name.
        return LootTable.m_79147_().m_79161_(m_247733_(pItem, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(pItem))).name(ForgeRegistries.ITEMS.getKey(pItem.m_5456_()).toString()));
    }

    @Override
    protected @NotNull Iterable<Block> getKnownBlocks() {
        // Lists the gravity generator and the harmless gravity generator.
        return List.of(GGRegistries.GRAVITY_GENERATOR.get(), GGRegistries.HARMLESS_GRAVITY_GENERATOR.get());
    }

    @Override
    public void m_245126_(@NotNull BiConsumer<ResourceLocation, LootTable.Builder> pOutput) {
        // The tables must be registered before the forEach runs, or the output consumer would
        // receive nothing.
        m_245660_();
        f_244441_.forEach(pOutput::accept);
    }
}
