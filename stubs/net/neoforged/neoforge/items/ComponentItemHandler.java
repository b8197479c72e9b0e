// Stand-in for NeoForge's ComponentItemHandler: slots kept in an item component of the parent stack.
package net.neoforged.neoforge.items;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

public class ComponentItemHandler extends ItemStackHandler {
	protected final MutableDataComponentHolder parent;
	protected final DataComponentType<ItemContainerContents> component;
	private final int size;

	public ComponentItemHandler(MutableDataComponentHolder parent, DataComponentType<ItemContainerContents> component, int size) {
		super(0);
		this.parent = parent;
		this.component = component;
		this.size = size;
	}

	public int getSlots() { return size; }

	public ItemStack getStackInSlot(int slot) {
		ItemContainerContents contents = parent.get(component);
		// Slots past the stored list give an empty stack here, while NeoForge's handler throws for
		// any slot outside its size.
		return contents == null || slot >= contents.items().size() ? ItemStack.EMPTY : contents.items().get(slot);
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		List<ItemStack> items = new ArrayList<>();
		for (int i = 0; i < size; i++)
			items.add(i == slot ? stack.copy() : getStackInSlot(i).copy());
		parent.set(component, new ItemContainerContents(items));
	}
}
