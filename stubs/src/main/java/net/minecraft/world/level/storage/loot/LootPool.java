// Stand-in for the host's LootPool (Minecraft 1.20.1, with Forge's pool name): rolls over entries, under conditions.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class LootPool {
    public static Builder m_79043_() {
        return new Builder();
    }

    public static class Builder {
        private final JsonArray entries = new JsonArray();
        private final JsonArray conditions = new JsonArray();
        private float rolls = 1.0F;
        private String name;

        public Builder m_165133_(ConstantValue rolls) {
            this.rolls = rolls.value();
            return this;
        }

        public Builder m_79076_(LootItem entry) {
            entries.add(entry.toJson());
            return this;
        }

        /**
         * Takes only a condition's name; Minecraft's builder takes a condition builder and writes
         * its fields.
         */
        public Builder when(String condition) {
            JsonObject json = new JsonObject();
            json.addProperty("condition", condition);
            conditions.add(json);
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (name != null) json.addProperty("name", name);
            json.addProperty("rolls", rolls);
            json.add("entries", entries);
            if (!conditions.isEmpty()) json.add("conditions", conditions);
            return json;
        }
    }
}
