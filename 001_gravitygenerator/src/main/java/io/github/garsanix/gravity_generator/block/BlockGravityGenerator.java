/*
 * Block for the gravity generator: using it opens GG_MENU through IMenuEntityBlock, and all state
 * lives in its BEGravityGenerator. When an entity lands, the block entity first banks energy from
 * the fall. Damage is then applied unless this is the harmless variant or a no-damage upgrade is
 * installed, and a sound plays unless a mute upgrade is present. Unless the entity's m_20162_
 * check holds, it is rebounded by the block entity. When the block is removed, its upgrades are
 * dropped before the parent logic runs.
 */
package io.github.garsanix.gravity_generator.block;

import io.github.garsanix.gravity_generator.GGRegistries;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BlockGravityGenerator extends Block implements IMenuEntityBlock<BEGravityGenerator> {
    public BlockGravityGenerator(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntityType<BEGravityGenerator> getBlockEntityType() {
        return GGRegistries.GRAVITY_GENERATOR_TYPE.get();
    }

    @Override
    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        return IMenuEntityBlock.super.use(blockState, level, blockPos, player, hand, hitResult);
    }

    @Override
    public void m_142072_(@NotNull Level level, @NotNull BlockState state, @NotNull BlockPos blockPos, @NotNull Entity entity, float fallDistance) {
        BEGravityGenerator be = getBlockEntity(level, blockPos);
        // Energy is banked before the damage check, so it is gained whether or not the entity is
        // hurt.
        be.conversionEnergy(entity,fallDistance);

        // The harmless variant is compared by instance against its registry entry. Either that
        // variant or an installed no-damage upgrade skips the damage.
        if (this != GGRegistries.HARMLESS_GRAVITY_GENERATOR.get() && !be.containUpgrade(GGRegistries.ItemRegistries.NO_DAMAGE_UPGRADE.get())){
            entity.m_142535_(fallDistance, 1.0F, level.m_269111_().m_268989_());
        }

        if (!be.containUpgrade(GGRegistries.ItemRegistries.MUTE_UPGRADE.get())){
            level.m_6269_(null, entity, SoundEvents.f_11671_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }
    @Override
    public void m_5548_(@NotNull BlockGetter blockGetter, Entity entity) {
        // When m_20162_ is true, the plain Block behaviour runs and no rebound happens. Otherwise
        // the block entity at the entity's m_216999_ position handles the bounce.
        if (entity.m_20162_()) {
            super.m_5548_(blockGetter, entity);
        } else {
            getBlockEntity(blockGetter, entity.m_216999_()).bounceUp(entity);
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState blockState, boolean isMoving) {
        // ifPresent skips the drop if no generator block entity is at pos. Items are spawned at
        // the block's corner x and z, half a block above its base, and before super runs.
        level.m_141902_(pos, GGRegistries.GRAVITY_GENERATOR_TYPE.get()).ifPresent((beGravityGenerator)
                -> beGravityGenerator.getUpgrades().drop(new Vec3(pos.m_123341_(),pos.m_123342_()+0.5f,pos.m_123343_()),level));
        super.m_6810_(state, level, pos, blockState, isMoving);
    }

    @Nullable
    @Override
    public MenuType<?> getMenuType(BlockState blockState, Level level, BlockPos pos) {
        return GGRegistries.GG_MENU.get();
    }
}
