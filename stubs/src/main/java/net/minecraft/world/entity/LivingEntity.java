// Stand-in for the host's LivingEntity (Minecraft 1.20.1): an entity with health that fall damage hurts.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20.0F;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        float damage = (float) Math.ceil(fallDistance - 3.0F) * multiplier;
        if (damage <= 0) return false;
        health -= damage;
        return true;
    }

    public float getHealth() {
        return health;
    }
}
