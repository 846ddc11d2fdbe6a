/*
 * Runs the mod's data generators into a temporary directory and checks the result in two ways.
 * First it must match the resources kept under src/generated/resources, file for file and
 * character for character. Then selected recipes, advancement criteria, loot tables, tags and
 * language files must hold the expected JSON. The files helper fixes the set and order of paths,
 * and json parses one generated file for the field-level checks.
 */
package io.github.garsanix.gravity_generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.data.loading.DatagenModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    /**
     * Parses root/file as JSON; getAsJsonObject throws if the top level is an array or primitive,
     * so a generated file of the wrong shape fails the test here.
     */
    private static JsonObject json(Path root, String file) throws IOException {
        return JsonParser.parseString(Files.readString(root.resolve(file))).getAsJsonObject();
    }

    private static List<String> files(Path root) throws IOException {
        // Files.walk keeps directories open until its stream is closed, hence try-with-resources;
        // paths are made relative to root and sorted so two trees compare as plain lists.
        try (Stream<Path> walk = Files.walk(root)) {
            return walk.filter(Files::isRegularFile).map(file -> root.relativize(file).toString()).sorted().toList();
        }
    }

    @Test
    void dataRunWritesRecipesLootTagsAndLanguagesAsShipped(@TempDir Path out) throws IOException {
        DatagenModLoader.main(new String[]{out.toString()});
        // A relative path, resolved against the working directory, so the test must run from the
        // project folder.
        Path shipped = Path.of("src/generated/resources");
        // Comparing the sorted lists first catches extra or missing files on either side; the loop
        // then only compares contents, using the relative path as the failure message.
        assertEquals(files(shipped), files(out));
        for (String file : files(out)) assertEquals(Files.readString(shipped.resolve(file)), Files.readString(out.resolve(file)), file);

        JsonObject recipe = json(out, "data/gravity_generator/recipes/gravity_generator.json");
        assertEquals("minecraft:crafting_shaped", recipe.get("type").getAsString());
        // Gson's toString keeps insertion order, so these string comparisons also pin the order in
        // which the generator writes pattern rows and key entries.
        assertEquals("[\"CYC\",\"CFC\",\"III\"]", recipe.get("pattern").toString());
        assertEquals("{\"C\":{\"item\":\"minecraft:copper_ingot\"},\"Y\":{\"tag\":\"minecraft:wooden_pressure_plates\"},\"I\":{\"item\":\"minecraft:iron_ingot\"},"
                + "\"F\":{\"item\":\"minecraft:furnace\"}}", recipe.get("key").toString());
        assertEquals("gravity_generator:gravity_generator", recipe.getAsJsonObject("result").get("item").getAsString());
        assertTrue(json(out, "data/gravity_generator/advancements/recipes/building_blocks/gravity_generator.json").get("criteria").toString()
                .contains("\"hasIron\":{\"trigger\":\"minecraft:inventory_changed\",\"conditions\":{\"items\":[{\"items\":[\"minecraft:iron_ingot\"]}]}}"));
        JsonObject harmless = json(out, "data/gravity_generator/recipes/harmless_gravity_generator.json");
        assertEquals("[\"SSS\",\"GXG\",\"DDD\"]", harmless.get("pattern").toString());
        assertEquals("{\"S\":{\"item\":\"minecraft:sponge\"},\"G\":{\"item\":\"gravity_generator:gravity_generator\"},\"X\":{\"item\":\"minecraft:nether_star\"},"
                + "\"D\":{\"item\":\"minecraft:diamond\"}}", harmless.get("key").toString());

        // Both blocks must share one loot-table shape: a single pool with rolls 1.0 that drops the
        // block's own item under the survives_explosion condition.
        for (String block : List.of("gravity_generator", "harmless_gravity_generator")) {
            assertEquals("{\"type\":\"minecraft:block\",\"pools\":[{\"name\":\"gravity_generator:" + block + "\",\"rolls\":1.0,\"entries\":[{\"type\":\"minecraft:item\","
                    + "\"name\":\"gravity_generator:" + block + "\"}],\"conditions\":[{\"condition\":\"minecraft:survives_explosion\"}]}]}",
                    json(out, "data/gravity_generator/loot_tables/blocks/" + block + ".json").toString());
        }

        assertEquals("[\"gravity_generator:gravity_generator\"]", json(out, "data/minecraft/tags/blocks/needs_iron_tool.json").get("values").toString());
        assertEquals("[\"gravity_generator:gravity_generator\"]", json(out, "data/minecraft/tags/blocks/mineable/pickaxe.json").get("values").toString());
        assertEquals("[\"gravity_generator:harmless_gravity_generator\"]", json(out, "data/minecraft/tags/blocks/needs_diamond_tool.json").get("values").toString());
        // Only the size of the upgrades tag is checked, while storage_upgrades is checked entry by
        // entry and in order.
        assertEquals(14, json(out, "data/gravity_generator/tags/items/upgrades.json").getAsJsonArray("values").size());
        assertEquals("[\"gravity_generator:storage_upgrade1\",\"gravity_generator:storage_upgrade2\",\"gravity_generator:storage_upgrade3\"]",
                json(out, "data/gravity_generator/tags/items/storage_upgrades.json").get("values").toString());

        JsonObject english = json(out, "assets/gravity_generator/lang/en_us.json");
        // The Chinese file must translate exactly the keys of the English one, no more and no
        // fewer.
        assertEquals(english.keySet(), json(out, "assets/gravity_generator/lang/zh_cn.json").keySet());
        assertEquals(List.of("Gravity Generator", "Harmless Gravity Generator"), List.of(english.get("tab.gg.title").getAsString(),
                english.get("block.gravity_generator.harmless_gravity_generator").getAsString()));
    }
}
