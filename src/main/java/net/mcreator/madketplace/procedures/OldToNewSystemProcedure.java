/*
 * Migrates old "item_<id>" persistent flags for a block into the unlock system. The id checked is
 * either the block's item form or, for a liquid block, its fluid's bucket item. Callers run it
 * before their unlock checks so that a flag set in the old format counts as an unlock.
 */
package net.mcreator.madketplace.procedures;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;

public class OldToNewSystemProcedure {
	public static void execute(LevelAccessor world, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// Each side is tested only when its item is not air. A stone block gives item
		// minecraft:stone and, not being a LiquidBlock, Items.AIR on the bucket side, so only
		// "item_minecraft:stone" is read. A water block has no item form, so its block item is air
		// and only the bucket side, "item_minecraft:water_bucket", is read.
		if ((net.minecraft.world.level.block.Blocks.AIR.asItem() != new ItemStack(blockstate.getBlock()).getItem()
				&& (entity.getPersistentData().getBoolean(
						"item_" + BuiltInRegistries.ITEM.getKey(new ItemStack(blockstate.getBlock()).getItem()).toString())))
				|| (net.minecraft.world.level.block.Blocks.AIR
						.asItem() != new ItemStack(blockstate.getBlock() instanceof LiquidBlock _liquidBlock ? _liquidBlock.fluid.getBucket() : Items.AIR)
								.getItem()
						&& (entity.getPersistentData()
								.getBoolean("item_" + BuiltInRegistries.ITEM
										.getKey(new ItemStack(blockstate.getBlock() instanceof LiquidBlock _liquidBlock
												? _liquidBlock.fluid.getBucket()
												: Items.AIR).getItem())
										.toString())))) {
			// ItemStack.EMPTY's item is air, so this picks the block's own item when it has one
			// and falls back to the bucket item otherwise. In both branches the unlock uses the
			// same "!\"" tag and clears the same key that the condition above read.
			if (new ItemStack(blockstate.getBlock()).getItem() != ItemStack.EMPTY.getItem()) {
				UnlockProcedure.execute(world, entity,
						BuiltInRegistries.ITEM.getKey(new ItemStack(blockstate.getBlock()).getItem()).toString(), "!\"");
				entity.getPersistentData().putBoolean("item_"
						+ BuiltInRegistries.ITEM.getKey(new ItemStack(blockstate.getBlock()).getItem()).toString(), false);
			} else if (new ItemStack(blockstate.getBlock() instanceof LiquidBlock _liquidBlock ? _liquidBlock.fluid.getBucket() : Items.AIR)
					.getItem() != ItemStack.EMPTY.getItem()) {
				UnlockProcedure.execute(world, entity,
						BuiltInRegistries.ITEM
								.getKey(new ItemStack(blockstate.getBlock() instanceof LiquidBlock _liquidBlock
										? _liquidBlock.fluid.getBucket()
										: Items.AIR).getItem())
								.toString(),
						"!\"");
				entity.getPersistentData()
						.putBoolean("item_" + BuiltInRegistries.ITEM
								.getKey(new ItemStack(blockstate.getBlock() instanceof LiquidBlock _liquidBlock
										? _liquidBlock.fluid.getBucket()
										: Items.AIR).getItem())
								.toString(), false);
			}
		}
	}
}
