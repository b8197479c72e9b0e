// Stand-in for the host's ItemInput.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.world.item.*;

/**
 * Holds only the item, not the components the game's item input carries.
 */
public class ItemInput {
	private final Item item;

	public ItemInput(Item item) { this.item = item; }

	public Item getItem() { return item; }

	public ItemStack createItemStack(int count, boolean allowOversizedStacks) throws CommandSyntaxException {
		if (!allowOversizedStacks && count > item.getDefaultMaxStackSize())
			throw new CommandSyntaxException("Can't give more than " + item.getDefaultMaxStackSize() + " of " + item);
		return new ItemStack(item, count);
	}
}
