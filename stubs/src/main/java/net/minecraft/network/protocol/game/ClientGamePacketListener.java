// Stand-in for the host's ClientGamePacketListener (Minecraft 1.20.1): the client's handler of game packets.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
    void handleBlockEntityData(ClientboundBlockEntityDataPacket packet);
}
