/*
 * Energy storage for one integer amount, saved to NBT as a single IntTag. Its capacity and extract
 * rate are base values scaled by two upgrade multipliers, which are read from suppliers on every
 * call. Limits therefore follow upgrade changes at once, while the stored amount stays as it is
 * until selfCheck clamps it. Standard receiving is closed, so energy is added through
 * forceReceive. Subclasses supply onChange, which runs after each real change.
 */
package io.github.garsanix.gravity_generator.impl;

import java.util.function.Supplier;

import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.Tag;
import net.minecraft.util.Mth;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.energy.IEnergyStorage;

public abstract class UpgradeEnergy implements IEnergyStorage, INBTSerializable<Tag> {
    protected int energy;
    protected int capacity;
    /**
     * This field is fixed at Integer.MAX_VALUE, and the constructor's maxReceive argument is never
     * stored.
     */
    protected final int maxReceive = Integer.MAX_VALUE;
    protected int maxExtract;
    protected final Supplier<Double> extraUpgradeGetter;
    protected final Supplier<Double> storageUpgradeGetter;

    public UpgradeEnergy(int capacity, int maxReceive, int maxExtract, Supplier<Double> extraUpgradeGetter, Supplier<Double> storageUpgradeGetter) {
        this.capacity = capacity;
        this.maxExtract = maxExtract;
        this.extraUpgradeGetter = extraUpgradeGetter;
        this.storageUpgradeGetter = storageUpgradeGetter;
    }

    public int getCapacity() {
        // With a base of 10000 and a storage multiplier of 1.5 this gives 15000, and the cast
        // truncates any fraction.
        return (int) (capacity * storageUpgradeGetter.get());
    }


    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        // canReceive returns false here, so unless a subclass overrides it this returns 0 and
        // leaves energy unchanged.
        if (!canReceive()) return 0;
        int energyReceived = Math.min(getCapacity() - energy, maxReceive);
        if (!simulate) {
            energy += energyReceived;
            onChange();
        }
        return energyReceived;
    }

    public int forceReceive(int maxReceive) {
        // If the scaled capacity has fallen below the stored energy, the difference is negative.
        // Energy then drops to the capacity, provided maxReceive is not smaller than that negative
        // value.
        int energyReceived = Math.min(getCapacity() - energy, maxReceive);
        energy += energyReceived;
        onChange();
        return energyReceived;
    }

    public int getMaxExtract() {
        return (int) (maxExtract * extraUpgradeGetter.get());
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        if (!canExtract()) return 0;
        // The amount taken is the smallest of stored energy, scaled rate and request. With 500
        // stored, a base rate of 100 and a multiplier of 2.0, a request of 1000 extracts 200.
        int energyExtracted = Math.min(energy, Math.min(getMaxExtract(), maxExtract));
        if (!simulate) {
            energy -= energyExtracted;
            onChange();
        }
        return energyExtracted;
    }

    @Override
    public int getEnergyStored() {
        return energy;
    }

    @Override
    public int getMaxEnergyStored() {
        return getCapacity();
    }

    public boolean canExtract() {
        // A multiplier that scales the rate to 0 or below disables extraction.
        return getMaxExtract() > 0;
    }

    @Override
    public boolean canReceive() {
        return false;
    }

    public abstract void onChange();

    @Override
    public Tag serializeNBT() {
        return IntTag.m_128679_(this.getEnergyStored());
    }

    @Override
    public void deserializeNBT(Tag nbt) {
        // Only an IntTag, the form serializeNBT writes, is accepted, and the value read is not
        // clamped to the capacity.
        if (nbt instanceof IntTag intNbt) {
            this.energy = intNbt.m_7047_();
        } else {
            throw new IllegalArgumentException("Can not deserialize to an instance that isn't the default implementation");
        }
    }
    public void selfCheck(){
        // With a capacity now of 8000 and 10000 stored, energy becomes 8000, and negative values
        // become 0.
        energy = Mth.m_14045_(energy,0,getCapacity());

    }
}
