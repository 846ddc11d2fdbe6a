/*
 * Declares the mod's creative tab, menu type, two generator blocks, their shared block entity type
 * and all items through Forge deferred registers. A RegistryObject gets its value only after
 * register has attached its deferred register to the mod bus and Forge has fired registration, so
 * every get() call sits inside a supplier that runs at that point. Later entries depend on earlier
 * ones: the harmless block copies the first block's properties, the block entity type and the
 * block items need both blocks, and most upgrade items carry a GGConfig handle.
 */
package io.github.garsanix.gravity_generator;

import io.github.garsanix.gravity_generator.block.BEGravityGenerator;
import io.github.garsanix.gravity_generator.block.BlockGravityGenerator;
import io.github.garsanix.gravity_generator.block.GGMenu;
import io.github.garsanix.gravity_generator.item.ConfigItem;

import java.util.Collection;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GGRegistries {
    //Mod Tab
    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, GGUtils.MODID);
    /**
     * The icon supplier looks up the generator item only when the icon is needed, so the item does
     * not have to exist yet when the tab is registered.
     */
    public static final RegistryObject<CreativeModeTab> MOD_TAB =
            TABS.register(GGUtils.MODID, () -> CreativeModeTab.builder().withTabsAfter(CreativeModeTabs.f_256750_)
                    .m_257941_(Component.m_237115_("tab.gg.title"))
                    .m_257737_(() -> (ItemRegistries.GRAVITY_GENERATOR_ITEM.get().m_7968_()
                    )).m_257652_());

    //Menu Types
    private static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, GGUtils.MODID);

    //MOD Menu
    public static final RegistryObject<MenuType<GGMenu>> GG_MENU = MENU_TYPES.register("gg_menu",
            () -> IForgeMenuType.create(GGMenu::new));


    //Blocks
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS,
            GGUtils.MODID);
    /**
     * Its properties start from those of Blocks.f_50075_, and the note-block instrument is set to
     * BIT.
     */
    public static final RegistryObject<BlockGravityGenerator> GRAVITY_GENERATOR = BLOCKS.register(
            "gravity_generator", () ->
                    new BlockGravityGenerator(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                            .m_280658_(NoteBlockInstrument.BIT).m_60955_()));
    /**
     * The same block with the gravity generator's properties; it never deals fall damage.
     */
    public static final RegistryObject<BlockGravityGenerator> HARMLESS_GRAVITY_GENERATOR = BLOCKS.register(
            "harmless_gravity_generator", () ->
                    new BlockGravityGenerator(BlockBehaviour.Properties.m_60926_(GRAVITY_GENERATOR.get())));

    //Block Entities
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, GGUtils.MODID);
    /**
     * Both generator blocks share this one type, so each of them gets a BEGravityGenerator, and
     * any new generator block must be listed here too. The supplier can call get() on both blocks
     * because Forge registers blocks before block entity types.
     */
    public static final RegistryObject<BlockEntityType<BEGravityGenerator>> GRAVITY_GENERATOR_TYPE =
            BLOCK_ENTITY_TYPES.register("gravity_generator_type", () -> BlockEntityType.Builder.m_155273_(BEGravityGenerator::new,
                    GRAVITY_GENERATOR.get(), HARMLESS_GRAVITY_GENERATOR.get()).m_58966_(null));

    //ITEMS
    public static class ItemRegistries {
        private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,
                GGUtils.MODID);
        /**
         * Item registration runs after block registration, so GRAVITY_GENERATOR.get() inside this
         * supplier already has a value.
         */
        public static final RegistryObject<BlockItem> GRAVITY_GENERATOR_ITEM = ITEMS.register("gravity_generator",
                () -> new BlockItem(GRAVITY_GENERATOR.get(), new Item.Properties()));
        public static final RegistryObject<BlockItem> HARMLESS_GRAVITY_GENERATOR_ITEM = ITEMS.register("harmless_gravity_generator",
                () -> new BlockItem(HARMLESS_GRAVITY_GENERATOR.get(), new Item.Properties()));

        //Effect Upgrades
        public static final RegistryObject<ConfigItem> EFFECT_UPGRADE1 = ITEMS.register("effect_upgrade1",
                () -> new ConfigItem(new Item.Properties().m_41487_(1), GGConfig.EFFECT_UPGRADE_1));
        /**
         * Each tier item takes the GGConfig handle rather than its number. Reading the number at
         * registration would come too early, since SERVER config values only load with a world.
         */
        public static final RegistryObject<ConfigItem> EFFECT_UPGRADE2 = ITEMS.register("effect_upgrade2",
                () -> new ConfigItem(new Item.Properties().m_41487_(1), GGConfig.EFFECT_UPGRADE_2));
        public static final RegistryObject<ConfigItem> EFFECT_UPGRADE3 = ITEMS.register("effect_upgrade3",
                () -> new ConfigItem(new Item.Properties().m_41487_(1), GGConfig.EFFECT_UPGRADE_3));

        //Storage Upgrades
        public static final RegistryObject<ConfigItem> STORAGE_UPGRADE1 = ITEMS.register("storage_upgrade1",
                () -> new ConfigItem(new Item.Properties().m_41487_(1), GGConfig.STORAGE_UPGRADE_1));
        public static final RegistryObject<ConfigItem> STORAGE_UPGRADE2 = ITEMS.register("storage_upgrade2",
                () -> new ConfigItem(new Item.Properties().m_41487_(1), GGConfig.STORAGE_UPGRADE_2));
        public static final RegistryObject<ConfigItem> STORAGE_UPGRADE3 = ITEMS.register("storage_upgrade3",
                () -> new ConfigItem(new Item.Properties().m_41487_(1), GGConfig.STORAGE_UPGRADE_3));

        //Extra Upgrades
        public static final RegistryObject<ConfigItem> EXTRA_UPGRADE1 = ITEMS.register("extra_upgrade1",
                () -> new ConfigItem(new Item.Properties().m_41487_(1), GGConfig.EXTRA_UPGRADE_1));
        public static final RegistryObject<ConfigItem> EXTRA_UPGRADE2 = ITEMS.register("extra_upgrade2",
                () -> new ConfigItem(new Item.Properties().m_41487_(1), GGConfig.EXTRA_UPGRADE_2));
        public static final RegistryObject<ConfigItem> EXTRA_UPGRADE3 = ITEMS.register("extra_upgrade3",
                () -> new ConfigItem(new Item.Properties().m_41487_(1), GGConfig.EXTRA_UPGRADE_3));

        //No Damage
        public static final RegistryObject<Item> NO_DAMAGE_UPGRADE = ITEMS.register("no_damage_upgrade",
                () -> new Item(new Item.Properties().m_41487_(1)));

        //Mute upgrade
        public static final RegistryObject<Item> MUTE_UPGRADE = ITEMS.register("mute_upgrade",
                () -> new Item(new Item.Properties().m_41487_(1)));


        //Rebound Upgrades
        public static final RegistryObject<ConfigItem> REBOUND_UPGRADE1 = ITEMS.register("rebound_upgrade1",
                () -> new ConfigItem(new Item.Properties().m_41487_(1), GGConfig.REBOUND_UPGRADE_1));

        /**
         * Rebound tiers may be configured to 0, unlike the other upgrade families.
         */
        public static final RegistryObject<ConfigItem> REBOUND_UPGRADE2 = ITEMS.register("rebound_upgrade2",
                () -> new ConfigItem(new Item.Properties().m_41487_(1), GGConfig.REBOUND_UPGRADE_2));

        public static final RegistryObject<ConfigItem> REBOUND_UPGRADE3 = ITEMS.register("rebound_upgrade3",
                () -> new ConfigItem(new Item.Properties().m_41487_(1), GGConfig.REBOUND_UPGRADE_3));

        /**
         * Returns every entry of ITEMS, including both block items and the plain upgrade items;
         * GGMod adds each of them to the creative tab.
         */
        public static Collection<RegistryObject<Item>> getAllRegistries() {
            return ITEMS.getEntries();
        }
    }

    /**
     * Must be called from the mod constructor, before Forge fires registration. Each deferred
     * register only handles its own registry's event, so the order of these calls does not decide
     * the order in which entries are created.
     */
    public static void register(IEventBus modEventBus) {
        MENU_TYPES.register(modEventBus);
        TABS.register(modEventBus);
        BLOCKS.register(modEventBus);
        BLOCK_ENTITY_TYPES.register(modEventBus);
        ItemRegistries.ITEMS.register(modEventBus);
    }


}
