/*
 * Checks what loading the mod registers: the block, item, block-entity type and menu ids, and
 * every entry of the item list. It also checks the creative tab, which lists those items in the
 * same order. Then it covers the server config: its defaults, the file it writes and how it
 * repairs bad edits, with Host.config supplying a freshly loaded config each time.
 */
package io.github.garsanix.gravity_generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.garsanix.gravity_generator.GGRegistries.ItemRegistries;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void loadingRegistersBlockEntityMenuAndItems() throws IOException {
        Host.config("");
        assertEquals("gravity_generator:gravity_generator", ForgeRegistries.BLOCKS.getKey(GGRegistries.GRAVITY_GENERATOR.get()).toString());
        assertEquals("gravity_generator:gravity_generator", ForgeRegistries.ITEMS.getKey(ItemRegistries.GRAVITY_GENERATOR_ITEM.get()).toString());
        assertEquals("gravity_generator:gravity_generator_type", ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(GGRegistries.GRAVITY_GENERATOR_TYPE.get()).toString());
        assertEquals("gravity_generator:gg_menu", ForgeRegistries.MENU_TYPES.getKey(GGRegistries.GG_MENU.get()).toString());
        // Each entry from getAllRegistries must resolve through its own id back to the same item.
        ItemRegistries.getAllRegistries().forEach(item -> assertEquals(item.get(), ForgeRegistries.ITEMS.getValue(item.getId())));
    }

    @Test
    void creativeTabListsEveryItemOfTheModUnderItsTitle() {
        assertEquals("Gravity Generator", GGRegistries.MOD_TAB.get().getDisplayName().getString());
        // The tab holds 16 stacks, in exactly the order getAllRegistries returns.
        assertEquals(16, GGRegistries.MOD_TAB.get().getDisplayItems().size());
        assertEquals(ItemRegistries.getAllRegistries().stream().map(RegistryObject::get).toList(),
                GGRegistries.MOD_TAB.get().getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void serverConfigWritesDefaultsAndCorrectsEditedValues() throws IOException {
        Path dir = Host.config("");
        assertEquals(List.of(10000, 1000, 10.0, true, List.of(), true, 2.0, 8.0, 0.25, 1.0), List.of(GGConfig.GG_STORAGE_SIZE.get(),
                GGConfig.GG_EXTRACT_SIZE.get(), GGConfig.GG_CONVERSION_RATE.get(), GGConfig.BLACK_LIST_MODE.get(), GGConfig.BLACK_LIST.get(),
                GGConfig.USE_VALUE.get(), GGConfig.STORAGE_UPGRADE_1.get(), GGConfig.EFFECT_UPGRADE_3.get(), GGConfig.REBOUND_UPGRADE_1.get(), GGConfig.REBOUND_UPGRADE_3.get()));
        String written = Files.readString(dir.resolve("gravity_generator-server.toml"));
        // An empty file comes back filled with each default and its comment; the written text is
        // the failure message.
        assertTrue(written.contains("#Maximum storage capacity of gravity generator.") && written.contains("GGStorageSize = 10000"), written);

        // Each line breaks one rule except the first: a valid rate, a zero storage size, a
        // negative rebound, a string where a boolean belongs, and list entries that are malformed
        // or name no registered entity.
        Host.config("GGConversionRate = 4.0\nGGStorageSize = 0\nReboundUpgrade1 = -1.0\nUseValue = \"yes\"\n"
                + "BlackList = [\"minecraft:zombie\", \"not a key\", \"minecraft:no_such_mob\"]\n");
        assertEquals(4.0, GGConfig.GG_CONVERSION_RATE.get());
        // The out-of-range numbers come back as 1 and 0.0 and the wrong-typed boolean as its
        // default true. The list keeps only minecraft:zombie, the one entry Host registered.
        assertEquals(1, GGConfig.GG_STORAGE_SIZE.get());
        assertEquals(0.0, GGConfig.REBOUND_UPGRADE_1.get());
        assertEquals(true, GGConfig.USE_VALUE.get());
        assertEquals(List.of("minecraft:zombie"), GGConfig.BLACK_LIST.get());
    }
}
