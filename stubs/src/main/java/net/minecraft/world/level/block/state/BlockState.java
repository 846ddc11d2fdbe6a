// Stand-in for the host's BlockState (Minecraft 1.20.1): a block placed in a level (blocks here have one state).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;

public record BlockState(Block block) {
    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_155947_() {
        return block instanceof EntityBlock;
    }
}
