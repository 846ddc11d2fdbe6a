// Stand-in for the host's IntTag (Minecraft 1.20.1): an NBT int.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    public static IntTag m_128679_(int value) {
        return new IntTag(value);
    }

    public int m_7047_() {
        return value;
    }
}
