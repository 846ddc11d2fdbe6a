// Stand-in for the host's Level (Minecraft 1.20.1): blocks, block entities and entities of one world side; sounds and block updates are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

public abstract class Level implements BlockGetter {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<BlockPos> blockUpdates = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<Long, ChunkAccess> chunks = new HashMap<>();
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** Places a block (the same state again changes nothing): the old block's onRemove runs, then a block with an entity gets a new one if its type accepts the block. */
    public void setBlock(BlockPos pos, BlockState state) {
        // Takes no flags and sends no neighbour or client updates, which Minecraft's setBlock does
        // as its flags ask.
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return;
        blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock entityBlock && m_7702_(pos) == null) {
            BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null && blockEntity.getType().isValid(state)) setBlockEntity(blockEntity);
        }
        m_46865_(pos).m_8092_(true);
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.m_58899_(), blockEntity);
    }

    public void removeBlockEntity(BlockPos pos) {
        blockEntities.remove(pos);
    }

    /** One game tick: each block entity runs through its block's ticker. */
    public void tick() {
        // Asks each block for its ticker on every tick, where Minecraft keeps the ticker it
        // fetched when the block entity was set.
        List.copyOf(blockEntities.values()).forEach(this::tickBlockEntity);
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockState state = m_8055_(blockEntity.m_58899_());
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntityTicker<T> ticker = entityBlock.m_142354_(this, state, (BlockEntityType<T>) blockEntity.getType());
            if (ticker != null) ticker.tick(this, blockEntity.m_58899_(), state, blockEntity);
        }
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        // Only records the position; Minecraft's levels pass the change on to clients or the
        // renderer.
        blockUpdates.add(pos);
    }

    public ChunkAccess m_46865_(BlockPos pos) {
        return chunks.computeIfAbsent(((long) (pos.x() >> 4) << 32) | ((pos.z() >> 4) & 0xFFFFFFFFL), key -> new ChunkAccess());
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only records the sound; nothing is played or sent.
        sounds.add(new PlayedSound(entity, sound, source, volume, pitch));
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public record PlayedSound(Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }
}
