package net.mcreator.madketplace.item.inventory;

import net.mcreator.madketplace.init.MadketplaceModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.component.MutableDataComponentHolder;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

/**
 * The trade terminal's one slot, kept in the terminal stack's container component, so its content
 * stays with that stack.
 */
public class TradeTerminalInventoryCapability extends ComponentItemHandler {
	public TradeTerminalInventoryCapability(MutableDataComponentHolder parent) {
		// Exactly one slot, stored in the stack's CONTAINER component.
		super(parent, DataComponents.CONTAINER, 1);
	}

	@Override
	public int getSlotLimit(int slot) {
		// Every slot holds up to 64.
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		// A terminal cannot go inside another terminal, so a terminal's stored contents never
		// nest.
		return stack.getItem() != MadketplaceModItems.TRADE_TERMINAL.get();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		// Returns a copy, so editing the returned stack does not change what is stored. Changes
		// must go through the handler's own insert, extract or set methods.
		return super.getStackInSlot(slot).copy();
	}
}
