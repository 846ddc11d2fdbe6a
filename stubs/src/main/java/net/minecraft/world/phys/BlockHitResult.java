// Stand-in for the host's BlockHitResult (Minecraft 1.20.1): where a click hit a block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(Vec3 location, BlockPos pos) {
}
