// Stand-in for NeoForge's PlayerInvWrapper: the player's 41 inventory slots as an item handler.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Armor slots accept any item here, unlike NeoForge's wrapper, which checks the equipment slot.
 */
public class PlayerInvWrapper extends ItemStackHandler {
	private final Inventory inventory;

	public PlayerInvWrapper(Inventory inventory) {
		super(0);
		this.inventory = inventory;
	}

	public int getSlots() { return inventory.getContainerSize(); }

	public ItemStack getStackInSlot(int slot) { return inventory.getItem(slot); }

	public void setStackInSlot(int slot, ItemStack stack) { inventory.setItem(slot, stack); }
}
