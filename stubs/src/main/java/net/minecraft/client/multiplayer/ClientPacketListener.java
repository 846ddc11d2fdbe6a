// Stand-in for the host's ClientPacketListener (Minecraft 1.20.1): applies game packets to the client level.
package net.minecraft.client.multiplayer;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientPacketListener implements ClientGamePacketListener {
    private final ClientLevel level;
    private final Connection connection = new Connection();

    public ClientPacketListener(ClientLevel level) {
        this.level = level;
    }

    @Override
    public void handleBlockEntityData(ClientboundBlockEntityDataPacket packet) {
        // The packet is handled on the calling thread in this stub, unlike Minecraft, which first
        // moves handling onto the client's main thread.
        BlockEntity blockEntity = level.m_7702_(packet.pos());
        if (blockEntity != null && blockEntity.getType() == packet.type()) blockEntity.onDataPacket(connection, packet);
    }
}
