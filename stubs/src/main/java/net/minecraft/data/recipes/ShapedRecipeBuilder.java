// Stand-in for the host's ShapedRecipeBuilder (Minecraft 1.20.1): a shaped crafting recipe, checked before it is saved.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, JsonObject> key = new LinkedHashMap<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result.m_5456_();
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    /**
     * Rows of different widths are accepted in this stub, unlike Minecraft, which throws when a
     * row's width differs from that of the first row.
     */
    public ShapedRecipeBuilder m_126130_(String row) {
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        return define(symbol, "item", ForgeRegistries.ITEMS.getKey(item.m_5456_()));
    }

    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) {
        return define(symbol, "tag", tag.location());
    }

    private ShapedRecipeBuilder define(Character symbol, String kind, ResourceLocation id) {
        JsonObject ingredient = new JsonObject();
        ingredient.addProperty(kind, id.toString());
        // The space symbol can be defined in this stub, unlike Minecraft, which reserves it and
        // throws when it is defined.
        if (key.put(symbol, ingredient) != null) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        return this;
    }

    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void m_176498_(Consumer<FinishedRecipe> writer) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(result);
        Set<Character> unused = new HashSet<>(key.keySet());
        for (String row : rows) {
            for (char symbol : row.toCharArray()) {
                if (symbol != ' ' && !key.containsKey(symbol)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + symbol + "'");
                unused.remove(symbol);
            }
        }
        if (rows.isEmpty() || !unused.isEmpty()) throw new IllegalStateException("Pattern and ingredients of recipe " + id + " do not match");
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        writer.accept(new Result(id));
    }

    private class Result implements FinishedRecipe {
        private final ResourceLocation id;

        Result(ResourceLocation id) {
            this.id = id;
        }

        @Override
        public JsonObject serializeRecipe() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:crafting_shaped");
            json.addProperty("category", category.bookCategory);
            JsonObject keys = new JsonObject();
            key.forEach((symbol, ingredient) -> keys.add(String.valueOf(symbol), ingredient));
            json.add("key", keys);
            JsonArray pattern = new JsonArray();
            rows.forEach(pattern::add);
            json.add("pattern", pattern);
            // No count is written, so the result is always a single item; Minecraft's builder can
            // take a count and writes it when it is above one.
            JsonObject resultJson = new JsonObject();
            resultJson.addProperty("item", id.toString());
            json.add("result", resultJson);
            return json;
        }

        @Override
        public ResourceLocation getId() {
            return id;
        }

        @Override
        public JsonObject serializeAdvancement() {
            JsonObject recipeCondition = new JsonObject();
            recipeCondition.addProperty("recipe", id.toString());
            JsonObject unlocked = new JsonObject();
            unlocked.addProperty("trigger", "minecraft:recipe_unlocked");
            unlocked.add("conditions", recipeCondition);
            JsonObject criteriaJson = new JsonObject();
            JsonArray requirement = new JsonArray();
            criteria.forEach((name, criterion) -> {
                criteriaJson.add(name, criterion.serializeToJson());
                requirement.add(name);
            });
            criteriaJson.add("has_the_recipe", unlocked);
            requirement.add("has_the_recipe");
            JsonArray requirements = new JsonArray();
            requirements.add(requirement);
            JsonArray recipes = new JsonArray();
            recipes.add(id.toString());
            JsonObject rewards = new JsonObject();
            rewards.add("recipes", recipes);
            JsonObject json = new JsonObject();
            json.addProperty("parent", "minecraft:recipes/root");
            json.add("criteria", criteriaJson);
            json.add("requirements", requirements);
            json.add("rewards", rewards);
            return json;
        }

        @Override
        public ResourceLocation getAdvancementId() {
            return new ResourceLocation(id.getNamespace(), "recipes/" + category.folderName + "/" + id.getPath());
        }
    }
}
