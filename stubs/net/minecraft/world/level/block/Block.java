// Stand-in for the host's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
	private final BlockState defaultState = new BlockState(this);

	public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }

	public BlockState defaultBlockState() { return defaultState; }

	/**
	 * Gives the bare id; Minecraft prints Block{id}.
	 */
	public String toString() { return BuiltInRegistries.BLOCK.getKey(this).toString(); }
}
