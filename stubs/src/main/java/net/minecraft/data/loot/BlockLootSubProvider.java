// Stand-in for the host's BlockLootSubProvider (Minecraft 1.20.1, with Forge's getKnownBlocks): block loot tables keyed <ns>:blocks/<path>.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final Map<ResourceLocation, LootTable.Builder> f_244441_ = new HashMap<>();
    private final Set<Item> explosionResistant;

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    protected LootPool.Builder m_247733_(ItemLike item, LootPool.Builder pool) {
        return explosionResistant.contains(item.m_5456_()) ? pool : pool.when("minecraft:survives_explosion");
    }

    public LootTable.Builder m_247033_(ItemLike item) {
        return LootTable.m_79147_().m_79161_(m_247733_(item, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item))));
    }

    protected void m_245724_(Block block) {
        // The key always comes from the registry name in this stub, unlike Minecraft, which uses
        // the block's own loot table id.
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        f_244441_.put(new ResourceLocation(id.getNamespace(), "blocks/" + id.getPath()), m_247033_(block));
    }
}
