// Stand-in for the host's GuiGraphics (Minecraft 1.20.1): records each draw (not rasterised); a texture must exist on the classpath.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<Draw> draws = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        String file = "assets/" + texture.getNamespace() + "/" + texture.getPath();
        // A texture missing from the classpath throws in this stub, unlike Minecraft, which draws
        // its missing-texture pattern instead.
        if (Thread.currentThread().getContextClassLoader().getResource(file) == null) throw new IllegalArgumentException("Missing texture " + file);
        draws.add(new Draw("blit", texture.toString(), x, y, width, height, RenderSystem.getShaderColor()));
    }

    public void m_280557_(Font font, Component text, int x, int y) {
        draws.add(new Draw("tooltip", text.getString(), x, y, 0, 0, RenderSystem.getShaderColor()));
    }

    /**
     * The colour argument is ignored in this stub, unlike Minecraft, which draws the text in that
     * colour and returns its width.
     */
    public void drawString(Font font, Component text, int x, int y, int color) {
        draws.add(new Draw("text", text.getString(), x, y, 0, 0, RenderSystem.getShaderColor()));
    }

    public void renderItem(ItemStack stack, int x, int y) {
        if (!stack.m_41619_()) draws.add(new Draw("item", stack.toString(), x, y, 16, 16, RenderSystem.getShaderColor()));
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        draws.add(new Draw("fill", Integer.toHexString(color), x1, y1, x2 - x1, y2 - y1, RenderSystem.getShaderColor()));
    }

    public record Draw(String kind, String what, int x, int y, int width, int height, float[] shaderColor) {
        @Override
        public String toString() {
            return kind + " " + what + " at (" + x + ", " + y + ") " + width + " x " + height + " colour " + java.util.Arrays.toString(shaderColor);
        }
    }
}
