/*
 * Adds the two generator blocks to vanilla block tags during data generation, under the
 * gravity_generator namespace. GGDataGenerator registers this provider and passes its tag lookup
 * on to GGItemTagGenerator.
 */
package io.github.garsanix.gravity_generator.data;

import io.github.garsanix.gravity_generator.GGRegistries;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Block tags for the gravity_generator namespace; the generator block goes into two vanilla tags,
 * the harmless one into the needs-diamond-tool tag.
 */
public class GGBlockTagGenerator extends BlockTagsProvider {
    public GGBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output,lookupProvider, "gravity_generator", existingFileHelper);
    }

    @Override public @NotNull String m_6055_() {
        return "GGBlockTagGenerator";
    }

    /**
     * Each m_206424_ call opens one tag and m_255245_ adds one block to it. The blocks are fetched
     * with get(), so both registry entries must already exist when data generation calls this.
     */
    @Override
    protected void m_6577_(@NotNull HolderLookup.Provider provider) {
        m_206424_(BlockTags.f_144285_)
            .m_255245_(GGRegistries.GRAVITY_GENERATOR.get());
        m_206424_(BlockTags.f_144282_)
            .m_255245_(GGRegistries.GRAVITY_GENERATOR.get());
        // The harmless generator stays out of both tags used for GRAVITY_GENERATOR and goes into a
        // third tag only.
        m_206424_(BlockTags.f_144284_)
            .m_255245_(GGRegistries.HARMLESS_GRAVITY_GENERATOR.get());
    }
}
