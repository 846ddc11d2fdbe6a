/*
 * Walks through the generator's gameplay in one run, every step acting on the same level and
 * generator so each printout reflects the steps before it. Upgrades inserted first shape the fall.
 * The energy from that fall is then saved, synced, shown in the gauge and pushed on the tick, and
 * the upgrades drop when the block breaks. The mod, the zombie type and the config are loaded
 * before any of that.
 */
package example;

import io.github.garsanix.gravity_generator.GGConfig;
import io.github.garsanix.gravity_generator.GGRegistries;
import io.github.garsanix.gravity_generator.GGRegistries.ItemRegistries;
import io.github.garsanix.gravity_generator.block.BEGravityGenerator;

import java.nio.file.Path;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the host's part once: loads the mod as a client with an integrated server, loads the server config of
 * a world folder (the first argument), places a generator with an energy receiver beside it and plays each
 * gameplay job, printing what comes back.
 */
public class Example {
    public static void main(String[] args) {
        // Must run before any registry or config access below; zombie is then registered as
        // minecraft:zombie so config lists naming it resolve.
        ModLoader.load(true);
        EntityType<LivingEntity> zombie = new EntityType<>(0.6F, 1.95F);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("zombie"), zombie);
        // Without an argument the world folder is run/world; its serverconfig subfolder supplies
        // the config.
        Path world = Path.of(args.length > 0 ? args[0] : "run/world");
        ModConfig.loadConfigs(ModConfig.Type.SERVER, world.resolve("serverconfig"));
        System.out.println("Creative tab \"" + GGRegistries.MOD_TAB.get().getDisplayName().getString() + "\": " + GGRegistries.MOD_TAB.get().getDisplayItems());
        System.out.println("Server config of " + world + ": storage " + GGConfig.GG_STORAGE_SIZE.get() + ", extract " + GGConfig.GG_EXTRACT_SIZE.get()
                + ", rate " + GGConfig.GG_CONVERSION_RATE.get() + ", black list mode " + GGConfig.BLACK_LIST_MODE.get() + ", black list " + GGConfig.BLACK_LIST.get() + ", use value " + GGConfig.USE_VALUE.get());

        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockState state = GGRegistries.GRAVITY_GENERATOR.get().defaultBlockState();
        level.setBlock(pos, state);
        BEGravityGenerator generator = (BEGravityGenerator) level.m_7702_(pos);
        Receiver receiver = new Receiver(pos.m_121945_(Direction.EAST), null);
        level.setBlockEntity(receiver);

        System.out.println("Upgrade slot takes effect upgrade I: " + generator.getUpgrades().insertItem(0, new ItemStack(ItemRegistries.EFFECT_UPGRADE1.get()), false).m_41619_()
                + ", a diamond: " + generator.getUpgrades().insertItem(1, new ItemStack(Items.f_42415_), false).m_41619_()
                + ", rebound upgrade II: " + generator.getUpgrades().insertItem(1, new ItemStack(ItemRegistries.REBOUND_UPGRADE2.get()), false).m_41619_());

        // A zombie on the generator's top face, moving down at 0.8, lands after 5 blocks. The
        // print shows energy, health, each sound's location and the motion left after landing.
        LivingEntity entity = new LivingEntity(zombie, level);
        entity.setPos(0.5, 65, 0.5);
        entity.m_20334_(0, -0.8, 0);
        entity.land(5.0F);
        System.out.println("A zombie falls 5 blocks: energy " + generator.getEnergyStorage().getEnergyStored() + "/" + generator.getEnergyStorage().getMaxEnergyStored()
                + " FE, health " + entity.getHealth() + ", sounds " + level.sounds.stream().map(sound -> sound.sound().location().toString()).toList()
                + ", bounced to motion " + entity.m_20184_());

        // A round trip through m_187482_ and m_142466_; nonEmpty then lists the upgrades that came
        // through it.
        BEGravityGenerator reloaded = new BEGravityGenerator(pos, state);
        reloaded.m_142466_(generator.m_187482_());
        System.out.println("Saved and loaded: " + reloaded.getEnergyStorage().getEnergyStored() + " FE, upgrades " + nonEmpty(reloaded.getUpgrades().getAll()));

        ClientLevel client = new ClientLevel();
        // The block is set on the client level first, so a client generator exists to take the
        // packet's data.
        client.setBlock(pos, state);
        generator.m_58483_().handle(new ClientPacketListener(client));
        System.out.println("Client block entity after the update packet: " + ((BEGravityGenerator) client.m_7702_(pos)).getEnergyStorage().getEnergyStored() + " FE");

        Minecraft minecraft = Minecraft.getInstance();
        // The screen opens through minecraft.player, so it is set before the right-click; the
        // server player stands two blocks away with the mute upgrade at inventory index 0.
        minecraft.player = new Player(client);
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(0.5, 65, 2.5);
        player.getInventory().items.set(0, new ItemStack(ItemRegistries.MUTE_UPGRADE.get()));
        System.out.println("Right-click: " + state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null)
                + ", menu " + player.containerMenu.getClass().getSimpleName() + " with " + player.containerMenu.f_38839_.size() + " slots, screen \"" + minecraft.screen.getTitle().getString() + "\"");
        // Menu slot 43 is hotbar index 0, so this shift-click moves the mute upgrade into the
        // generator.
        player.containerMenu.m_7648_(player, 43);
        System.out.println("Shift-click the mute upgrade from the hotbar: upgrades " + nonEmpty(generator.getUpgrades().getAll()) + ", still valid " + player.containerMenu.m_6875_(player));

        GuiGraphics graphics = new GuiGraphics();
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) minecraft.screen;
        // The mouse at (left + 183, top + 60) lies inside the gauge, so the tooltip is among the
        // printed draws.
        int left = (minecraft.guiWidth - 248) / 2, top = (minecraft.guiHeight - 166) / 2;
        screen.m_88315_(graphics, left + 183, top + 60, 0);
        System.out.println("The screen with the mouse on the gauge draws:");
        graphics.draws.forEach(draw -> System.out.println("  " + draw));

        // One tick pushes energy into the receiver on the east side.
        level.tick();
        System.out.println("One tick: the receiver east of it holds " + receiver.energy.getEnergyStored() + " FE, the generator " + generator.getEnergyStorage().getEnergyStored() + " FE");

        level.setBlock(pos, Blocks.AIR.defaultBlockState());
        // isInstance filters before the cast, so any entity that is not an ItemEntity is skipped.
        System.out.println("Broken: block entity " + level.m_7702_(pos) + ", drops " + level.entities.stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast)
                .filter(drop -> !drop.getItem().m_41619_()).map(drop -> drop.getItem() + " at " + drop.position()).collect(Collectors.joining(", ")));
    }

    /**
     * Lists only the stacks for which m_41619_ is false, keeping the printout short.
     */
    private static String nonEmpty(NonNullList<ItemStack> stacks) {
        return stacks.stream().filter(stack -> !stack.m_41619_()).toList().toString();
    }

    /** Another mod's energy receiver: takes any energy offered on every side. */
    static class Receiver extends BlockEntity {
        static final BlockEntityType<Receiver> TYPE = BlockEntityType.Builder.m_155273_(Receiver::new).m_58966_(null);
        final EnergyStorage energy = new EnergyStorage(1_000_000);

        Receiver(BlockPos pos, BlockState state) {
            super(TYPE, pos, state);
        }

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // Offers only the energy handler, on every side.
            return cap == ForgeCapabilities.ENERGY ? LazyOptional.of(() -> energy).cast() : LazyOptional.empty();
        }
    }
}
