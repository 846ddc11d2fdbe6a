// Stand-in for the host's ChunkAccess (Minecraft 1.20.1): a 16 x 16 column's save state.
package net.minecraft.world.level.chunk;

public class ChunkAccess {
    private boolean unsaved;

    public void m_8092_(boolean unsaved) {
        this.unsaved = unsaved;
    }

    public boolean isUnsaved() {
        return unsaved;
    }
}
