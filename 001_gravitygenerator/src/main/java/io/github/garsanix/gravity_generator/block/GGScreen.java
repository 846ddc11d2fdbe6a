/*
 * Draws the generator's container screen: a 248x166 background, a red-tinted bar that fills upward
 * with the block entity's energy progress, and a tooltip with the exact stored and maximum energy
 * while the mouse is over that bar. The bar drawing and the hover test share one rectangle, 14
 * wide and 71 tall, offset 177 right and 6 down from the f_97735_/f_97736_ origin where the
 * background is drawn.
 */
package io.github.garsanix.gravity_generator.block;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class GGScreen extends EasyScreen<GGMenu> {
    public static final ResourceLocation BACKGROUND = new ResourceLocation("gravity_generator","textures/gui/ggb.png");
    public static final ResourceLocation BACKGROUND2 = new ResourceLocation("gravity_generator","textures/gui/ggb2.png");

    public GGScreen(GGMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        this.f_97731_ = 77;
    }

    @Override
    protected int getImageWidth() { return 248; }
    @Override
    protected int getImageHeight() { return 166; }

    @Override
    public void renderAfter(@NotNull GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        RenderSystem.setShaderColor(0.69803923F, 0.13333334F, 0.13333334F, 1f);
        // Bar height in pixels. A progress of 0.5 gives round(35.5) = 36, 1.0 gives the full 71,
        // and 0 draws nothing.
        int h = (int) Math.round(71 * this.m_6262_().blockEntity.getEnergyProgress());
        // The top edge moves down by 71-h, so the bottom stays fixed at 77 below the origin and
        // the bar grows upward.
        guiGraphics.m_280163_(BACKGROUND2, this.f_97735_+177, this.f_97736_+6+71-h, 0, 0, 14, h, 14, 71);
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.m_280163_(BACKGROUND, this.f_97735_, this.f_97736_, 0, 0, this.getImageWidth(), this.getImageHeight(),this.getImageWidth(), this.getImageHeight());
    }

    private boolean isHoverImg(int mouseX, int mouseY){
        // The comparisons are strict, so a pointer exactly on the bar's border does not count as
        // hovering.
        return ((mouseX > this.f_97735_ + 177) &
                (mouseX < this.f_97735_ + 177 + 14) &
                (mouseY > this.f_97736_ + 6) &
                (mouseY < this.f_97736_ + 6 + 71));
    }
    @Override
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        super.m_280072_(graphics, mouseX, mouseY);
        if (isHoverImg(mouseX,mouseY)){
            // Shows text such as "500/10000 FE" at the mouse position.
            graphics.m_280557_(this.f_96541_.f_91062_,  Component.m_237113_(this.m_6262_().blockEntity.getEnergyStorage().getEnergyStored()+"/"+this.m_6262_().blockEntity.getEnergyStorage().getMaxEnergyStored()+" FE"), mouseX, mouseY);
        }
    }
}
