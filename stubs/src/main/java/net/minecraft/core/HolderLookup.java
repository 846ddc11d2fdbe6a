// Stand-in for the host's HolderLookup (Minecraft 1.20.1): the registry lookup handed to tag providers (the mod's providers read nothing from it).
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
