// Stand-in for the host's Entity (Minecraft 1.20.1): type, position, motion and sneaking, and the host's landing on a block.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 motion = new Vec3(0, 0, 0);
    private boolean shiftKeyDown;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public EntityDimensions m_6972_(Pose pose) {
        return type.getDimensions();
    }

    public Level m_9236_() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public Vec3 position() {
        return position;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20334_(double x, double y, double z) {
        motion = new Vec3(x, y, z);
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean m_20162_() {
        return shiftKeyDown;
    }

    public BlockPos m_216999_() {
        return new BlockPos((int) Math.floor(position.f_82479_), (int) Math.floor(position.f_82480_ - 0.2D), (int) Math.floor(position.f_82481_));
    }

    public double distanceToSqr(double x, double y, double z) {
        double dx = position.f_82479_ - x, dy = position.f_82480_ - y, dz = position.f_82481_ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** The host's landing after a fall: the block under the feet takes the fall, then settles the entity's motion. */
    public void land(float fallDistance) {
        BlockPos pos = m_216999_();
        BlockState state = level.m_8055_(pos);
        // Here both run on each landing; vanilla calls the second on every vertical collision in
        // move, not just after a fall.
        state.m_60734_().m_142072_(level, state, pos, this, fallDistance);
        state.m_60734_().m_5548_(level, this);
    }
}
