// Stand-in for the host's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final int maxStackSize;

	public Item(Item.Properties properties) { this.maxStackSize = properties.maxStackSize; }

	public Item asItem() { return this; }

	public int getDefaultMaxStackSize() { return maxStackSize; }

	public ItemStack getDefaultInstance() { return new ItemStack(this); }

	public String getDescriptionId() {
		var id = BuiltInRegistries.ITEM.getKey(this);
		return "item." + id.getNamespace() + "." + id.getPath();
	}

	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) { return InteractionResultHolder.pass(entity.getItemInHand(hand)); }

	public String toString() { return BuiltInRegistries.ITEM.getKey(this).toString(); }

	public static class Properties {
		int maxStackSize = 64;

		public Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}
	}
}
