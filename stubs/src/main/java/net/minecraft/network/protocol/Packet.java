// Stand-in for the host's Packet (Minecraft 1.20.1): a message that a listener on the other side handles.
package net.minecraft.network.protocol;

public interface Packet<T> {
    void handle(T listener);
}
