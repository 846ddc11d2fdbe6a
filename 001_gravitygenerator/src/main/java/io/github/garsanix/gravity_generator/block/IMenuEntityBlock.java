/*
 * Marker that joins IMenuBlock's menu opening with SimpleEntityBlock's block-entity support and
 * declares nothing itself.
 */
package io.github.garsanix.gravity_generator.block;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface IMenuEntityBlock<T extends BlockEntity> extends IMenuBlock, SimpleEntityBlock<T> {
}
