// Stand-in for the host's AbstractContainerScreen (Minecraft 1.20.1): a menu's screen, centred, with slots, labels and the hovered slot's tooltip.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97731_ = f_97727_ - 94;
    protected int f_97735_, f_97736_;
    protected final T menu;
    protected final Component playerInventoryTitle = Component.m_237115_("container.inventory");
    protected Slot hoveredSlot;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.menu = menu;
    }

    public T m_6262_() {
        return menu;
    }

    @Override
    protected void m_7856_() {
        f_97735_ = (width - f_97726_) / 2;
        f_97736_ = (height - f_97727_) / 2;
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        hoveredSlot = null;
        for (Slot slot : menu.f_38839_) {
            int x = f_97735_ + slot.x, y = f_97736_ + slot.y;
            graphics.renderItem(slot.m_7993_(), x, y);
            // Inactive slots are drawn and can be hovered in this stub, unlike Minecraft, which
            // skips slots that are not active.
            if (mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17) hoveredSlot = slot;
        }
        graphics.drawString(f_96541_.f_91062_, title, f_97735_ + 8, f_97736_ + 6, 0x404040);
        graphics.drawString(f_96541_.f_91062_, playerInventoryTitle, f_97735_ + 8, f_97736_ + f_97731_, 0x404040);
    }

    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        if (hoveredSlot != null && hoveredSlot.m_6657_()) {
            // Only the hover name is shown, even while a stack is carried, unlike Minecraft, which
            // shows the item's full tooltip and none while carrying.
            graphics.m_280557_(f_96541_.f_91062_, hoveredSlot.m_7993_().getHoverName(), mouseX, mouseY);
        }
    }
}
