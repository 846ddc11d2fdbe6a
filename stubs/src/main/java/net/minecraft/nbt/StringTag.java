// Stand-in for the host's StringTag (Minecraft 1.20.1): an NBT string.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
}
