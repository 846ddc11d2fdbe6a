// Stand-in for the host's RecipeProvider (Minecraft 1.20.1): writes data/<ns>/recipes/<id>.json and each unlock advancement.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipePathProvider;
    private final PackOutput.PathProvider advancementPathProvider;

    public RecipeProvider(PackOutput output) {
        recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipes");
        advancementPathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancements");
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        Set<ResourceLocation> ids = new HashSet<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.getId())) throw new IllegalStateException("Duplicate recipe " + recipe.getId());
            DataProvider.saveStable(output, recipe.serializeRecipe(), recipePathProvider.json(recipe.getId()));
            // The advancement is always written in this stub, unlike Minecraft, which skips it
            // when serializeAdvancement returns null.
            DataProvider.saveStable(output, recipe.serializeAdvancement(), advancementPathProvider.json(recipe.getAdvancementId()));
        });
        return CompletableFuture.completedFuture(null);
    }

    protected static CriterionTriggerInstance m_125977_(ItemLike item) {
        return () -> {
            JsonArray items = new JsonArray();
            items.add(String.valueOf(ForgeRegistries.ITEMS.getKey(item.m_5456_())));
            JsonObject predicate = new JsonObject();
            predicate.add("items", items);
            JsonArray predicates = new JsonArray();
            predicates.add(predicate);
            JsonObject conditions = new JsonObject();
            conditions.add("items", predicates);
            JsonObject json = new JsonObject();
            json.addProperty("trigger", "minecraft:inventory_changed");
            json.add("conditions", conditions);
            return json;
        };
    }

    @Override
    public String m_6055_() {
        return "Recipes";
    }
}
