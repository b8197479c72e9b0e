// Stand-in for the host's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) { this.block = block; }

	public Block getBlock() { return block; }

	public boolean isAir() { return block == net.minecraft.world.level.block.Blocks.AIR; }
}
