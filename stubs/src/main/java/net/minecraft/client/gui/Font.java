// Stand-in for the host's Font (Minecraft 1.20.1): the font text is drawn in (text is recorded, not rasterised).
package net.minecraft.client.gui;

public class Font {
}
