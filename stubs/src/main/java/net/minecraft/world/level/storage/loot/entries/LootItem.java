// Stand-in for the host's LootItem (Minecraft 1.20.1): a loot entry that drops one item.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public record LootItem(ItemLike item) {
    public static LootItem m_79579_(ItemLike item) {
        return new LootItem(item);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", String.valueOf(ForgeRegistries.ITEMS.getKey(item.m_5456_())));
        return json;
    }
}
