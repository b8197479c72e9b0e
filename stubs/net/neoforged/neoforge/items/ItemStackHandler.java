// Stand-in for NeoForge's ItemStackHandler; the other stand-in handlers reuse its insert and extract.
package net.neoforged.neoforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) { stacks = NonNullList.withSize(size, ItemStack.EMPTY); }

	public int getSlots() { return stacks.size(); }

	public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

	/**
	 * No onContentsChanged hook runs when a slot changes, unlike NeoForge's ItemStackHandler.
	 */
	public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }

	public int getSlotLimit(int slot) { return 64; }

	public boolean isItemValid(int slot, ItemStack stack) { return true; }

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty() || !isItemValid(slot, stack))
			return stack;
		ItemStack here = getStackInSlot(slot);
		if (!here.isEmpty() && !ItemStack.isSameItemSameComponents(here, stack))
			return stack;
		int room = Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - here.getCount();
		int move = Math.min(room, stack.getCount());
		if (move <= 0)
			return stack;
		if (!simulate)
			setStackInSlot(slot, stack.copyWithCount(here.getCount() + move));
		return stack.copyWithCount(stack.getCount() - move);
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack here = getStackInSlot(slot);
		int move = Math.min(amount, here.getCount());
		if (move <= 0)
			return ItemStack.EMPTY;
		if (!simulate)
			setStackInSlot(slot, here.copyWithCount(here.getCount() - move));
		return here.copyWithCount(move);
	}
}
