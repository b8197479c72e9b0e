// Stand-in for the host's InventoryMenu: the menu a player has when nothing else is open.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	private final SimpleContainer craftSlots = new SimpleContainer(4);

	public InventoryMenu(Inventory inventory) {
		super(null, 0);
		for (int i = 0; i < inventory.getContainerSize(); i++)
			addSlot(new Slot(inventory, i, 0, 0));
	}

	public Container getCraftSlots() { return craftSlots; }

	public boolean stillValid(Player player) { return true; }

	public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
}
