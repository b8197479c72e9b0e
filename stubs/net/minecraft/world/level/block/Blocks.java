// Stand-in for the host's Blocks: the small fixed set of vanilla blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluids;

/**
 * Only these six blocks exist in this stub, unlike Minecraft.
 */
public final class Blocks {
	public static final Block AIR = register("air", new Block());
	public static final Block DIRT = register("dirt", new Block());
	public static final Block GRASS_BLOCK = register("grass_block", new Block());
	public static final Block STONE = register("stone", new Block());
	public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER));
	public static final Block PLAYER_HEAD = register("player_head", new Block());

	private static Block register(String id, Block block) {
		return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), block);
	}
}
