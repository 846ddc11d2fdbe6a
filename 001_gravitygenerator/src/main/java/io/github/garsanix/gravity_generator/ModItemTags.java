/*
 * Defines item tag keys in the mod's namespace: one general upgrade key and one each for the
 * storage, extra, effect and rebound families. A TagKey only names a tag, and which items belong
 * to it comes from the tag data that is loaded.
 */
package io.github.garsanix.gravity_generator;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItemTags {
    public static final TagKey<Item> UPGRADES = TagKey.m_203882_
            (ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation(GGUtils.MODID, "upgrades"));
    public static final TagKey<Item> STORAGE_UPGRADES = TagKey.m_203882_
            (ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation(GGUtils.MODID, "storage_upgrades"));
    public static final TagKey<Item> EXTRA_UPGRADES = TagKey.m_203882_
            (ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation(GGUtils.MODID, "extra_upgrades"));
    public static final TagKey<Item> EFFECT_UPGRADES = TagKey.m_203882_
            (ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation(GGUtils.MODID, "effect_upgrades"));
    public static final TagKey<Item> REBOUND_UPGRADES = TagKey.m_203882_
            (ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation(GGUtils.MODID, "rebound_upgrades"));

}
