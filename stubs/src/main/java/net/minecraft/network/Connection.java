// Stand-in for the host's Connection (Minecraft 1.20.1): the network connection a packet came through.
package net.minecraft.network;

public class Connection {
}
