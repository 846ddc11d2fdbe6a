// Stand-in for the host's CriterionTriggerInstance (Minecraft 1.20.1): an advancement criterion, as JSON.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public interface CriterionTriggerInstance {
    JsonObject serializeToJson();
}
