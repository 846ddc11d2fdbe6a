// Stand-in for the host's EntityType (Minecraft 1.20.1): a kind of entity and its size; registered in ForgeRegistries.ENTITY_TYPES.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(0.25F, 0.25F);
    public static final EntityType<Player> PLAYER = new EntityType<>(0.6F, 1.8F);
    private final EntityDimensions dimensions;

    public EntityType(float width, float height) {
        dimensions = new EntityDimensions(width, height);
    }

    public EntityDimensions getDimensions() {
        return dimensions;
    }
}
