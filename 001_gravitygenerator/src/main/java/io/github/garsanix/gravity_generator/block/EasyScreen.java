/*
 * Abstract container screen that takes its image size from subclass getters during construction.
 * Rendering draws the background first, then the parent render, then the renderAfter hook, then
 * m_280072_, so renderAfter draws over the slots and under that last call.
 */
package io.github.garsanix.gravity_generator.block;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class EasyScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {

    public EasyScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        // These getters run inside the constructor, before any subclass field is initialised, so
        // their results must not depend on subclass instance state.
        this.f_97727_ = this.getImageHeight();
        this.f_97726_ = this.getImageWidth();
        this.f_97731_ = 120;
        m_7856_();
    }
    protected abstract int getImageWidth();
    protected abstract int getImageHeight();
    @Override
    public void m_88315_(@Nonnull GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, pMouseX, pMouseY, pPartialTick);
        this.renderAfter(guiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(guiGraphics, pMouseX, pMouseY);
    }

    public abstract void renderAfter(@Nonnull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);
}
