// Stand-in for the host's ItemTagsProvider (Minecraft 1.20.1): item tags, made after the block tags.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, ExistingFileHelper existingFileHelper) {
        // Unlike Forge, block tags are only awaited; modId and file helper go unused.
        super(output, ForgeRegistries.ITEMS, lookupProvider.thenCombine(blockTags, (provider, blocks) -> provider));
    }
}
