// Stand-in for the host's Screen (Minecraft 1.20.1): a titled GUI screen at the window's size.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Minecraft f_96541_;
    public int width, height;

    protected Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        this.width = width;
        this.height = height;
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    public void m_280273_(GuiGraphics graphics) {
        // A flat fill in this stub, unlike Minecraft, which draws a gradient while in a level and
        // a dirt texture outside one.
        graphics.fill(0, 0, width, height, 0xC0101010);
    }
}
