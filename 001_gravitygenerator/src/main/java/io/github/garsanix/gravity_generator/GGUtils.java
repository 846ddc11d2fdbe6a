/*
 * Holds the mod id, a shared ResourceLocation constant and a helper that pushes stored energy from
 * one storage into the neighbouring block entities on the given sides.
 */
package io.github.garsanix.gravity_generator;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;

public class GGUtils {
    public static final String MODID = "gravity_generator";

    /**
     * No namespace is given, so it falls in the default minecraft namespace.
     */
    public static final ResourceLocation EMPTY = new ResourceLocation("empty");

    /**
     * Does nothing unless the level is a ServerLevel. Sides are tried in the set's iteration
     * order, so earlier neighbours take energy first and later ones are skipped once the store is
     * empty.
     */
    public static <T extends IEnergyStorage> void transferEnergy(
            T energyStorage, Set<Direction> directions, Level level, BlockPos fromPos
    ) {
        if (level instanceof ServerLevel serverLevel) {
            directions.forEach(direction -> {
                        BlockPos otherPos = fromPos.m_121945_(direction);
                        BlockEntity beOther = serverLevel.m_7702_(otherPos);
                        if (beOther != null) {
                            beOther.getCapability(ForgeCapabilities.ENERGY, direction.m_122424_())
                                    .ifPresent(capability -> {
                                        if (capability.canReceive() && energyStorage.getEnergyStored() > 0) {
                                            // Simulates first to learn how much the neighbour
                                            // accepts, then extracts that much for real and
                                            // delivers what was actually extracted. For example,
                                            // with 500 stored and 200 accepted, 200 moves and 300
                                            // remains.
                                            int extract = capability.receiveEnergy(energyStorage.getEnergyStored(), true);
                                            capability.receiveEnergy(energyStorage.extractEnergy(extract, false),
                                                    false);
                                        }
                                    });
                        }
                    }
            );
        }
    }

}
