// Stand-in for the host's Items: the small fixed set of vanilla items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;

/**
 * Only these items are registered here, unlike Minecraft, which registers every vanilla item.
 */
public final class Items {
	public static final Item AIR = block(Blocks.AIR);
	public static final Item DIRT = block(Blocks.DIRT);
	public static final Item GRASS_BLOCK = block(Blocks.GRASS_BLOCK);
	public static final Item STONE = block(Blocks.STONE);
	public static final Item PLAYER_HEAD = block(Blocks.PLAYER_HEAD);
	public static final Item DIAMOND = register("diamond", new Item(new Item.Properties()));
	public static final Item WATER_BUCKET = register("water_bucket", new Item(new Item.Properties().stacksTo(1)));
	public static final Item PIG_SPAWN_EGG = register("pig_spawn_egg", new Item(new Item.Properties()));

	private static Item block(Block block) {
		return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), new BlockItem(block, new Item.Properties()));
	}

	private static Item register(String id, Item item) { return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(id), item); }
}
