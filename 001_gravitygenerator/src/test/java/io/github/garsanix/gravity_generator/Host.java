/*
 * Shared fixture for the tests. Loading the class once loads the mod as a client and registers two
 * entity types under the vanilla names zombie and skeleton, so config lists and registry lookups
 * can name them. config rebuilds the server config from a fresh world folder, and place puts a
 * block at POS and returns its generator. fall lands an entity on that block, and Receiver plays a
 * neighbouring block entity.
 */
package io.github.garsanix.gravity_generator;

import io.github.garsanix.gravity_generator.block.BEGravityGenerator;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's part for the tests: the mod loaded once as a client, vanilla entity types, a world's server config. */
final class Host {
    /**
     * Declared above the static block, so both are already set when it registers them.
     */
    static final EntityType<LivingEntity> ZOMBIE = new EntityType<>(0.6F, 1.95F);
    static final EntityType<LivingEntity> SKELETON = new EntityType<>(0.6F, 1.99F);
    static final BlockPos POS = new BlockPos(0, 64, 0);

    static {
        ModLoader.load(true);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("zombie"), ZOMBIE);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("skeleton"), SKELETON);
    }

    /** Loads the server config of a fresh world whose config file holds these lines. */
    static Path config(String toml) throws IOException {
        // Each call makes a new temporary world, so no file from an earlier call leaks into this
        // config; the directory is returned so callers can read back what the loader wrote.
        Path dir = Files.createDirectories(Files.createTempDirectory("world").resolve("serverconfig"));
        Files.writeString(dir.resolve("gravity_generator-server.toml"), toml);
        ModConfig.loadConfigs(ModConfig.Type.SERVER, dir);
        return dir;
    }

    static BEGravityGenerator place(Level level, Block block) {
        level.setBlock(POS, block.defaultBlockState());
        // Throws ClassCastException if the block's entity is not a BEGravityGenerator.
        return (BEGravityGenerator) level.m_7702_(POS);
    }

    /** An entity of that type lands on the block at POS after falling that far. */
    static LivingEntity fall(Level level, EntityType<LivingEntity> type, float distance, boolean sneaking) {
        LivingEntity entity = new LivingEntity(type, level);
        // The centre of the block above POS, on the generator's top face, moving down at 0.8 so a
        // rebound has speed to reverse.
        entity.setPos(0.5, 65, 0.5);
        entity.m_20334_(0, -0.8, 0);
        entity.setShiftKeyDown(sneaking);
        // land gets the fall distance directly; no ticks run between placing the entity and its
        // landing.
        entity.land(distance);
        return entity;
    }

    /** Another mod's block entity: an energy receiver and a two-slot inventory on every side. */
    static class Receiver extends BlockEntity {
        static final BlockEntityType<Receiver> TYPE = BlockEntityType.Builder.m_155273_(Receiver::new).m_58966_(null);
        /**
         * Room for a million FE, so anything a generator pushes in one tick fits.
         */
        final EnergyStorage energy = new EnergyStorage(1_000_000);
        final ItemStackHandler items = new ItemStackHandler(2);

        Receiver(BlockPos pos, BlockState state) {
            super(TYPE, pos, state);
        }

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // Returns the same handlers whatever the side, null included.
            return cap == ForgeCapabilities.ENERGY ? LazyOptional.of(() -> energy).cast()
                    : cap == ForgeCapabilities.ITEM_HANDLER ? LazyOptional.of(() -> items).cast() : LazyOptional.empty();
        }
    }
}
