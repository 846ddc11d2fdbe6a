// Stand-in for the host's ListTag (Minecraft 1.20.1): an NBT list.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
}
