// Stand-in for the host's player Inventory: 36 main slots, 4 armor, 1 offhand.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	public final Player player;
	public int selected;

	public Inventory(Player player) { this.player = player; }

	public int getContainerSize() { return 41; }

	public ItemStack getItem(int slot) { return slot < 36 ? items.get(slot) : slot < 40 ? armor.get(slot - 36) : offhand.get(0); }

	public void setItem(int slot, ItemStack stack) {
		if (slot < 36)
			items.set(slot, stack);
		else if (slot < 40)
			armor.set(slot - 36, stack);
		else
			offhand.set(0, stack);
	}

	public ItemStack getSelected() { return items.get(selected); }

	/** Merges into matching stacks, then fills empty main slots; what is left stays in the given stack. */
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
				ItemStack here = items.get(i);
				// Merges from slot 0 upward, without first trying the selected slot and the
				// offhand as the game's Inventory does.
				if (pass == 0 && !here.isEmpty() && ItemStack.isSameItemSameComponents(here, stack)) {
					int move = Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount());
					here.grow(move);
					stack.shrink(move);
				} else if (pass == 1 && here.isEmpty()) {
					int move = Math.min(stack.getCount(), stack.getMaxStackSize());
					items.set(i, stack.copyWithCount(move));
					stack.shrink(move);
				}
			}
		}
		// True only when the whole stack fit; the game's add returns true once any part was taken.
		return stack.isEmpty();
	}

	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		boolean dryRun = maxCount == 0;
		int done = clearOrCount(predicate, maxCount, dryRun);
		return done + craftSlots.clearOrCount(predicate, maxCount < 0 ? -1 : maxCount - done, dryRun);
	}
}
