// Stand-in for the host's FinishedRecipe (Minecraft 1.20.1): a recipe and its unlock advancement, ready to write.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    JsonObject serializeRecipe();

    ResourceLocation getId();

    JsonObject serializeAdvancement();

    ResourceLocation getAdvancementId();
}
