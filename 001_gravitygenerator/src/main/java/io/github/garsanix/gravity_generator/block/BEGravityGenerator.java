/*
 * Keeps a gravity generator's energy buffer and its 16 upgrade slots, turns landing entities into
 * energy, and rebounds them by an amount that depends on the upgrades. getUpgradeAmount sums the
 * tagged upgrades, and that sum scales stored capacity, gained energy and bounce height. Changes
 * to the slots or to the energy both go through onChange, which acts only in a ServerLevel. Each
 * server tick pushes energy out through every side but the top, and both buffers are saved and
 * restored under the keys "energy" and "upgrades".
 */
package io.github.garsanix.gravity_generator.block;

import com.google.common.collect.ImmutableSet;

import io.github.garsanix.gravity_generator.GGConfig;
import io.github.garsanix.gravity_generator.GGRegistries;
import io.github.garsanix.gravity_generator.GGUtils;
import io.github.garsanix.gravity_generator.ModItemTags;
import io.github.garsanix.gravity_generator.impl.UpgradeEnergy;
import io.github.garsanix.gravity_generator.impl.UpgradeSlots;
import io.github.garsanix.gravity_generator.item.ConfigItem;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BEGravityGenerator extends BlockEntity implements SimpleEntityBlock.SimpleTicker {
    private final UpgradeEnergy energyStorage;
    /**
     * The callback runs energyStorage.selfCheck before onChange, so the limits that depend on
     * upgrades are rechecked before the change is sent out. energyStorage is assigned only in the
     * constructor body, which runs after this initializer, so no slot may change before
     * construction ends.
     */
    private final UpgradeSlots upgrades = new UpgradeSlots(16) {
        @Override
        protected void onContentsChanged(int slot) {
            BEGravityGenerator.this.energyStorage.selfCheck();
            BEGravityGenerator.this.onChange();
        }
    };

    // Every side except the top
    private static final ImmutableSet<Direction> DIRECTIONS = ImmutableSet.of(Direction.DOWN, Direction.EAST, Direction.WEST, Direction.NORTH, Direction.SOUTH);

    public BEGravityGenerator(BlockPos blockPos, BlockState blockState) {
        super(GGRegistries.GRAVITY_GENERATOR_TYPE.get(), blockPos, blockState);
        // The two suppliers are evaluated on demand, so capacity-related values always follow the
        // current upgrades. Each one starts its sum at 1: for example, one tagged storage upgrade
        // whose ConfigItem value is 0.5 yields 1.5.
        this.energyStorage = new UpgradeEnergy(GGConfig.GG_STORAGE_SIZE.get(),Integer.MAX_VALUE,GGConfig.GG_EXTRACT_SIZE.get(),() -> this.getUpgradeAmount(ModItemTags.EXTRA_UPGRADES,1d),() -> this.getUpgradeAmount(ModItemTags.STORAGE_UPGRADES,1d)) {
            @Override
            public void onChange() {
                BEGravityGenerator.this.onChange();
            }
        };
    }

    /**
     * Does nothing on a client level, so client-side changes are never propagated from here.
     */
    private void onChange() {
        if (this.f_58857_ instanceof ServerLevel) {
            this.f_58857_.m_7260_(this.m_58899_(), this.m_58900_(), this.m_58900_(), 4);
            this.f_58857_.m_46865_(this.m_58899_()).m_8092_(true);
        }
    }

    public double getEnergyProgress(){
        // For example, 2500 stored out of 10000 gives 0.25.
        return (double) this.energyStorage.getEnergyStored() / this.energyStorage.getMaxEnergyStored();
    }

    public double getUpgradeAmount(TagKey<Item> tagKey, double val){
        // Folds one ConfigItem value per matching stack returned by getAll onto the start value
        // val. For example, with val 1 and two matching stacks worth 0.25 each, the result is 1.5.
        // With no matches the result is val unchanged.
        return this.upgrades.getAll().stream().filter(stack -> stack.m_204117_(tagKey)).map(ConfigItem::getValue).reduce(val, Double::sum);
    }

    public boolean containUpgrade(Item item){
        for (ItemStack stack : upgrades.getAll()) {
            // A stack counts only if it is the given item and also carries the general UPGRADES
            // tag. The search stops at the first such stack.
            if (stack.m_150930_(item) & stack.m_204117_(ModItemTags.UPGRADES)) {
                return true;
            }
        }
        return false;
    }

    public void conversionEnergy(Entity entity, float distance) {
        if (this.f_58857_ instanceof ServerLevel) {
            // An entity type with no registry key falls back to GGUtils.EMPTY, so the list lookup
            // below still gets a string.
            String entityString = Objects.requireNonNullElse(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()), GGUtils.EMPTY).toString();
            // When BLACK_LIST_MODE is true, listed entities are rejected (true != true is false).
            // When it is false, only listed entities are accepted.
            boolean isValidEntity = GGConfig.BLACK_LIST_MODE.get() != GGConfig.BLACK_LIST.get().contains(entityString);

            if (isValidEntity) {
                // The configured energy is multiplied by the effect-upgrade sum, which starts at
                // 1, and then truncated to int. For example, 37.8 × 1.5 = 56.7 gives 56. The next
                // line forces the absolute value in, so a negative product still adds energy.
                int add = (int)(GGConfig.getEnergyByEntity(entity, distance)*getUpgradeAmount(ModItemTags.EFFECT_UPGRADES,1d));
                this.getEnergyStorage().forceReceive(Math.abs(add));
            }
        }
    }

    public void bounceUp(Entity entity) {
        Vec3 vec3 = entity.m_20184_();
        // Acts only when f_82480_ is negative. It is then replaced by its negation times the
        // rebound-upgrade sum, which starts at 0, so with no rebound upgrades it becomes zero. For
        // example, −0.8 with one upgrade worth 0.5 becomes 0.4, and the other two components are
        // kept.
        if (vec3.f_82480_ < 0.0D) {
            entity.m_20334_(vec3.f_82479_, -vec3.f_82480_*getUpgradeAmount(ModItemTags.REBOUND_UPGRADES,0d), vec3.f_82481_);
        }
    }
    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Energy is offered only on the five sides in DIRECTIONS. A top or null side is not in the
        // set, and every other capability is refused, including item handlers.
        if (cap == ForgeCapabilities.ENERGY && DIRECTIONS.contains(side)){
            return LazyOptional.of(() -> this.energyStorage).cast();
        }
        return LazyOptional.empty();
    }
    @Override
    protected void m_183515_(@NotNull CompoundTag compoundTag) {
        super.m_183515_(compoundTag);
        compoundTag.m_128365_("energy", this.energyStorage.serializeNBT());
        compoundTag.m_128365_("upgrades", this.upgrades.serializeNBT());
    }
    @Override
    public void m_142466_(@NotNull CompoundTag compoundTag) {
        super.m_142466_(compoundTag);

        // Each key is read only when it is present, so a tag without one leaves that buffer at its
        // constructed state.
        if (compoundTag.m_128441_("energy")) {
            this.energyStorage.deserializeNBT(compoundTag.m_128423_("energy"));
        }

        if (compoundTag.m_128441_("upgrades")) {
            this.upgrades.deserializeNBT(compoundTag.m_128469_("upgrades"));
        }
    }

    @Override
    public void clientTick(@NotNull Level world, @NotNull BlockPos pos, @NotNull BlockState state) {

    }

    @Override
    public void serverTick(@NotNull Level world, @NotNull BlockPos pos, @NotNull BlockState state) {
        // Uses the same five sides as getCapability, so energy never leaves through the top.
        GGUtils.transferEnergy(energyStorage, DIRECTIONS, this.f_58857_, this.m_58899_());
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        if (this.f_58857_.f_46443_){
            super.handleUpdateTag(tag);
        }
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        if (!this.f_58857_.f_46443_) {
            return ClientboundBlockEntityDataPacket.m_195640_(this);
        }
        return null;
    }

    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    public UpgradeEnergy getEnergyStorage() {
        return energyStorage;
    }

    public UpgradeSlots getUpgrades() {
        return upgrades;
    }
}
