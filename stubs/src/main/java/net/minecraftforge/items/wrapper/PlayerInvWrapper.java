// Stand-in for Forge's PlayerInvWrapper (Forge 47): a player's inventory slots as an item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.items.ItemStackHandler;

public class PlayerInvWrapper extends ItemStackHandler {
    public PlayerInvWrapper(Inventory inventory) {
        super(inventory.items);
    }
}
