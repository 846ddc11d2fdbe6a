/*
 * Defines the mod's server settings and turns an entity and a distance into an energy amount.
 * registerConfig builds every value on one ForgeConfigSpec builder and registers the spec as a
 * SERVER config, so each static field is a handle read through get(). getEnergyByEntity uses
 * USE_VALUE, GG_CONVERSION_RATE and VALUE_MAP to choose one of three formulas. Each field stays
 * null until registerConfig has run.
 */
package io.github.garsanix.gravity_generator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = GGUtils.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class GGConfig {

    /**
     * Per-entity override used by getEnergyByEntity when USE_VALUE is on. A hit returns the stored
     * integer as is, without the conversion rate or the distance.
     */
    public static final Map<Entity, Integer> VALUE_MAP = new HashMap<>();


    /**
     * Set by registerConfig; the default is 10000 and the value is kept between 1 and
     * Integer.MAX_VALUE.
     */
    public static ForgeConfigSpec.IntValue GG_STORAGE_SIZE;

    public static ForgeConfigSpec.IntValue GG_EXTRACT_SIZE;

    /**
     * Multiplier in two of the three energy formulas. Its floor of 1 means it never shrinks the
     * base amount.
     */
    public static ForgeConfigSpec.DoubleValue GG_CONVERSION_RATE;

    public static ForgeConfigSpec.BooleanValue BLACK_LIST_MODE;

    /**
     * Each entry must pass ENTITY_TYPE_PREDICATE, so a string that is not a registered entity type
     * id fails validation. The list defaults to empty.
     */
    public static ForgeConfigSpec.ConfigValue<List<? extends String>> BLACK_LIST;

    public static ForgeConfigSpec.BooleanValue USE_VALUE;

    /**
     * The storage, extra and effect tiers all share the range 1 to Double.MAX_VALUE, with defaults
     * 2, 4 and 8 for tiers 1 to 3.
     */
    public static ForgeConfigSpec.DoubleValue STORAGE_UPGRADE_1;

    public static ForgeConfigSpec.DoubleValue STORAGE_UPGRADE_2;

    public static ForgeConfigSpec.DoubleValue STORAGE_UPGRADE_3;


    public static ForgeConfigSpec.DoubleValue EXTRA_UPGRADE_1;

    public static ForgeConfigSpec.DoubleValue EXTRA_UPGRADE_2;

    public static ForgeConfigSpec.DoubleValue EXTRA_UPGRADE_3;

    public static ForgeConfigSpec.DoubleValue EFFECT_UPGRADE_1;

    public static ForgeConfigSpec.DoubleValue EFFECT_UPGRADE_2;

    public static ForgeConfigSpec.DoubleValue EFFECT_UPGRADE_3;

    /**
     * Unlike the other upgrade groups, the rebound tiers may be 0; their defaults are 0.25, 0.5
     * and 1.
     */
    public static ForgeConfigSpec.DoubleValue REBOUND_UPGRADE_1;

    public static ForgeConfigSpec.DoubleValue REBOUND_UPGRADE_2;

    public static ForgeConfigSpec.DoubleValue REBOUND_UPGRADE_3;

    @SubscribeEvent
    public static void onCommon(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {

        });
    }

    /**
     * With USE_VALUE off, the result is rate times distance: a rate of 10 and a distance of 3.5
     * give 35. With it on, a VALUE_MAP entry wins; otherwise the two fields of the standing-pose
     * m_6972_ result are multiplied by the rate. USE_VALUE defaults to true, so by default the
     * distance is ignored.
     */
    public static double getEnergyByEntity(Entity entity, double distance) {
        if (!USE_VALUE.get()) {
            return GG_CONVERSION_RATE.get() * distance;
        }
        if (VALUE_MAP.containsKey(entity)) {
            return VALUE_MAP.get(entity);
        }
        // Example: field values 0.6 and 1.8 at rate 10 give 0.6 * 1.8 * 10 = 10.8.
        return ((entity.m_6972_(Pose.STANDING).f_20378_ * entity.m_6972_(Pose.STANDING).f_20377_) * GG_CONVERSION_RATE.get());

    }

    /**
     * Validates BLACK_LIST entries. Any object is first turned into a string, and it passes only
     * if ResourceLocation.m_135830_ accepts the string and ForgeRegistries.ENTITY_TYPES contains
     * the parsed location. The check runs first so the ResourceLocation constructor, which throws
     * on a malformed string, is never given one.
     */
    private static final Predicate<Object> ENTITY_TYPE_PREDICATE = o -> {
        String s = String.valueOf(o);
        if (!ResourceLocation.m_135830_(s)) {
            return false;
        } else {
            ResourceLocation resourceLocation = new ResourceLocation(s);
            return ForgeRegistries.ENTITY_TYPES.containsKey(resourceLocation);
        }
    };

    /**
     * Each define call returns the handle stored in the matching field. Forge corrects any loaded
     * value that falls outside these ranges.
     */
    public static void registerConfig() {
        ForgeConfigSpec.Builder SERVER_BUILDER = new ForgeConfigSpec.Builder();
        {
            SERVER_BUILDER.comment("Gravity Generator Settings");
            GG_STORAGE_SIZE = SERVER_BUILDER.comment("Maximum storage capacity of gravity generator.")
                    .translation("config.gg_storage_size")
                    .defineInRange("GGStorageSize", 10000, 1, Integer.MAX_VALUE);
            GG_EXTRACT_SIZE = SERVER_BUILDER.comment("Maximum output of gravity generator.（per ticks)")
                    .translation("config.extract_size")
                    .defineInRange("GGExtractSize", 1000, 1, Integer.MAX_VALUE);
            GG_CONVERSION_RATE = SERVER_BUILDER.comment("Conversion rate of gravity generator (distance * conversion rate = power generation)")
                    .translation("config.gg_conversion_rate")
                    .defineInRange("GGConversionRate", 10d, 1, Double.MAX_VALUE);
            BLACK_LIST_MODE = SERVER_BUILDER.comment("Whether to use entity blacklist")
                    .define("BlackListMode", true);
            BLACK_LIST = SERVER_BUILDER.comment("Blacklist")
                    .defineList("BlackList", List.of(), ENTITY_TYPE_PREDICATE);
            USE_VALUE = SERVER_BUILDER.comment("Use Value").define("UseValue", true);
            STORAGE_UPGRADE_1 = SERVER_BUILDER.comment("Storage Upgrade 1")
                    .translation("config.storage.upgrade1")
                    .defineInRange("StorageUpgrade1", 2d, 1, Double.MAX_VALUE);
            STORAGE_UPGRADE_2 = SERVER_BUILDER.comment("Storage Upgrade 2")
                    .translation("config.storage.upgrade2")
                    .defineInRange("StorageUpgrade2", 4d, 1, Double.MAX_VALUE);
            STORAGE_UPGRADE_3 = SERVER_BUILDER.comment("Storage Upgrade 3")
                    .translation("config.storage.upgrade3").defineInRange("StorageUpgrade3", 8d, 1, Double.MAX_VALUE);
            EXTRA_UPGRADE_1 = SERVER_BUILDER.comment("Extra Upgrade 1")
                    .translation("config.extra.upgrade1").defineInRange("ExtraUpgrade1", 2d, 1, Double.MAX_VALUE);
            EXTRA_UPGRADE_2 = SERVER_BUILDER.comment("Extra Upgrade 2")
                    .translation("config.extra.upgrade2").defineInRange("ExtraUpgrade2", 4d, 1, Double.MAX_VALUE);
            EXTRA_UPGRADE_3 = SERVER_BUILDER.comment("Extra Upgrade 3")
                    .translation("config.extra.upgrade3").defineInRange("ExtraUpgrade3", 8d, 1, Double.MAX_VALUE);
            EFFECT_UPGRADE_1 = SERVER_BUILDER.comment("Effect Upgrade 1")
                    .translation("config.effect.upgrade1")
                    .defineInRange("EffectUpgrade1", 2d, 1, Double.MAX_VALUE);
            EFFECT_UPGRADE_2 = SERVER_BUILDER.comment("Effect Upgrade 2")
                    .translation("config.effect.upgrade2")
                    .defineInRange("EffectUpgrade2", 4d, 1, Double.MAX_VALUE);
            EFFECT_UPGRADE_3 = SERVER_BUILDER.comment("Effect Upgrade 3")
                    .translation("config.effect.upgrade3")
                    .defineInRange("EffectUpgrade3", 8d, 1, Double.MAX_VALUE);
            REBOUND_UPGRADE_1 = SERVER_BUILDER.comment("Rebound Upgrade 1")
                    .translation("config.effect.rebound1")
                    .defineInRange("ReboundUpgrade1", 0.25d, 0, Double.MAX_VALUE);
            REBOUND_UPGRADE_2 = SERVER_BUILDER.comment("Rebound Upgrade 2")
                    .translation("config.effect.rebound2")
                    .defineInRange("ReboundUpgrade2", 0.5d, 0, Double.MAX_VALUE);
            REBOUND_UPGRADE_3 = SERVER_BUILDER.comment("Rebound Upgrade 3").
                    translation("config.effect.rebound3")
                    .defineInRange("ReboundUpgrade3", 1d, 0, Double.MAX_VALUE);
        }

        // As a SERVER config the values are per world and load with the server, so get() on these
        // handles only makes sense while a world is running.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SERVER_BUILDER.build());
    }
}
