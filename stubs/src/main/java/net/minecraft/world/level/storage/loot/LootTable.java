// Stand-in for the host's LootTable (Minecraft 1.20.1): a kind and its pools, as JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public record LootTable(JsonObject json) {
    public static Builder m_79147_() {
        return new Builder();
    }

    public static class Builder {
        private final List<LootPool.Builder> pools = new ArrayList<>();
        private LootContextParamSet paramSet;

        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        public Builder setParamSet(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public LootTable build() {
            JsonObject json = new JsonObject();
            if (paramSet != null) json.addProperty("type", paramSet.name());
            JsonArray poolsJson = new JsonArray();
            pools.forEach(pool -> poolsJson.add(pool.toJson()));
            json.add("pools", poolsJson);
            return new LootTable(json);
        }
    }
}
