// Stand-in for the host's Container.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	/**
	 * Abstract in the host's Container; here it splits the slot.
	 */
	default ItemStack removeItem(int slot, int amount) {
		ItemStack part = getItem(slot).split(amount);
		if (getItem(slot).isEmpty())
			setItem(slot, ItemStack.EMPTY);
		return part;
	}

	/** Shrinks or counts matching stacks, as the host's ContainerHelper does; maxCount below 0 means all. */
	default int clearOrCount(java.util.function.Predicate<ItemStack> predicate, int maxCount, boolean dryRun) {
		int done = 0;
		for (int i = 0; i < getContainerSize() && (maxCount < 0 || done < maxCount); i++) {
			ItemStack stack = getItem(i);
			if (stack.isEmpty() || !predicate.test(stack))
				continue;
			int take = maxCount < 0 ? stack.getCount() : Math.min(stack.getCount(), maxCount - done);
			done += take;
			if (!dryRun)
				removeItem(i, take);
		}
		return done;
	}
}
