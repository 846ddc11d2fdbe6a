/*
 * Fills the mod's upgrade item tags during data generation. UPGRADES lists all fourteen upgrade
 * items. Four tiered tags list three items each, so every tiered upgrade sits in UPGRADES and in
 * one other tag. The provider builds on the block-tag lookup that GGDataGenerator takes from
 * GGBlockTagGenerator.
 */
package io.github.garsanix.gravity_generator.data;

import io.github.garsanix.gravity_generator.GGRegistries;
import io.github.garsanix.gravity_generator.ModItemTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GGItemTagGenerator extends ItemTagsProvider {
    /**
     * blockTags comes from GGBlockTagGenerator and is passed straight to the base provider.
     */
    public GGItemTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "gravity_generator", existingFileHelper);
    }

    @Override
    protected void m_6577_(@NotNull HolderLookup.Provider provider) {
        // Items are listed one by one here instead of by including the tiered tags. A new upgrade
        // therefore has to be added both here and to its tiered tag, if it has one. get() needs
        // every item registered by the time this runs.
        m_206424_(ModItemTags.UPGRADES).m_255179_(
                GGRegistries.ItemRegistries.EFFECT_UPGRADE1.get(),
                GGRegistries.ItemRegistries.EFFECT_UPGRADE2.get(),
                GGRegistries.ItemRegistries.EFFECT_UPGRADE3.get(),
                GGRegistries.ItemRegistries.EXTRA_UPGRADE1.get(),
                GGRegistries.ItemRegistries.EXTRA_UPGRADE2.get(),
                GGRegistries.ItemRegistries.EXTRA_UPGRADE3.get(),
                GGRegistries.ItemRegistries.STORAGE_UPGRADE1.get(),
                GGRegistries.ItemRegistries.STORAGE_UPGRADE2.get(),
                GGRegistries.ItemRegistries.STORAGE_UPGRADE3.get(),
                GGRegistries.ItemRegistries.NO_DAMAGE_UPGRADE.get(),
                GGRegistries.ItemRegistries.REBOUND_UPGRADE1.get(),
                GGRegistries.ItemRegistries.REBOUND_UPGRADE2.get(),
                GGRegistries.ItemRegistries.REBOUND_UPGRADE3.get(),
                GGRegistries.ItemRegistries.MUTE_UPGRADE.get()
        );
        // For example, EFFECT_UPGRADE2 ends up in both UPGRADES and EFFECT_UPGRADES.
        m_206424_(ModItemTags.EFFECT_UPGRADES).m_255179_(
                GGRegistries.ItemRegistries.EFFECT_UPGRADE1.get(),
                GGRegistries.ItemRegistries.EFFECT_UPGRADE2.get(),
                GGRegistries.ItemRegistries.EFFECT_UPGRADE3.get()
        );
        m_206424_(ModItemTags.EXTRA_UPGRADES).m_255179_(
                GGRegistries.ItemRegistries.EXTRA_UPGRADE1.get(),
                GGRegistries.ItemRegistries.EXTRA_UPGRADE2.get(),
                GGRegistries.ItemRegistries.EXTRA_UPGRADE3.get()
        );
        m_206424_(ModItemTags.STORAGE_UPGRADES).m_255179_(
                GGRegistries.ItemRegistries.STORAGE_UPGRADE1.get(),
                GGRegistries.ItemRegistries.STORAGE_UPGRADE2.get(),
                GGRegistries.ItemRegistries.STORAGE_UPGRADE3.get()
        );
        // NO_DAMAGE_UPGRADE and MUTE_UPGRADE appear in no tiered tag, only in UPGRADES.
        m_206424_(ModItemTags.REBOUND_UPGRADES).m_255179_(
                GGRegistries.ItemRegistries.REBOUND_UPGRADE1.get(),
                GGRegistries.ItemRegistries.REBOUND_UPGRADE2.get(),
                GGRegistries.ItemRegistries.REBOUND_UPGRADE3.get()
        );
    }
}
