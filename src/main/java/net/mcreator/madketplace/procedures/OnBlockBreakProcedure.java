/*
 * Stops a player from breaking a block that is priced and not yet unlocked. The check runs on the
 * block's item and, for liquids, its bucket item. Old flags are migrated first. The price is then
 * looked up. A positive price denies the break, while a price of zero or less unlocks the item at
 * once.
 */
package net.mcreator.madketplace.procedures;

import javax.annotation.Nullable;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class OnBlockBreakProcedure {
	/**
	 * Subscribed on the NeoForge event bus, so every block break passes the level, position, state
	 * and breaking player here.
	 */
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getState(), event.getPlayer());
	}

	/**
	 * Passes a null event, so callers of this overload still get the deny message and price
	 * lookup, but nothing can be cancelled.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// Migration must come before the HasUnlocked checks below, or a player who has only the
		// old flag would still be treated as locked.
		OldToNewSystemProcedure.execute(world, blockstate, entity);
		// The block is handled only when neither candidate item is unlocked. A side whose item is
		// air counts as not unlocked, so for stone only the stone id decides, and for water only
		// the water bucket id decides.
		if ((net.minecraft.world.level.block.Blocks.AIR.asItem() == new ItemStack(blockstate.getBlock()).getItem()
				|| !HasUnlockedProcedure
						.execute(entity, BuiltInRegistries.ITEM.getKey(new ItemStack(blockstate.getBlock()).getItem()).toString(), "!\""))
				&& (net.minecraft.world.level.block.Blocks.AIR
						.asItem() == new ItemStack(blockstate.getBlock() instanceof LiquidBlock _liquidBlock ? _liquidBlock.fluid.getBucket() : Items.AIR)
								.getItem()
						|| !HasUnlockedProcedure.execute(entity,
								BuiltInRegistries.ITEM
										.getKey(new ItemStack(blockstate.getBlock() instanceof LiquidBlock _liquidBlock
												? _liquidBlock.fluid.getBucket()
												: Items.AIR).getItem())
										.toString(),
								"!\""))) {
			GetPriceProcedure.execute(world, entity, new ItemStack(blockstate.getBlock()));
			// currentPrice is read right after GetPriceProcedure has run for this block's stack,
			// so the comparison uses the price for this block.
			if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentPrice > 0) {
				if (new ItemStack(blockstate.getBlock()).getItem() != ItemStack.EMPTY.getItem()) {
					DenyAndAdvertiseProcedure.execute(world, x, y, z, entity, new ItemStack(blockstate.getBlock()));
					// Only the event path can cancel. Cancelling a BreakEvent keeps the block in
					// place.
					if (event instanceof ICancellableEvent _cancellable) {
						_cancellable.setCanceled(true);
					}
				} else if (new ItemStack(blockstate.getBlock() instanceof LiquidBlock _liquidBlock ? _liquidBlock.fluid.getBucket() : Items.AIR)
						.getItem() != ItemStack.EMPTY.getItem()) {
					DenyAndAdvertiseProcedure.execute(world, x, y, z, entity,
							blockstate.getBlock() instanceof LiquidBlock _liquidBlock ? new ItemStack(_liquidBlock.fluid.getBucket()) : ItemStack.EMPTY);
					if (event instanceof ICancellableEvent _cancellable) {
						_cancellable.setCanceled(true);
					}
				}
			} else {
				// A price of zero or less makes the item free, so it is unlocked now, and later
				// breaks of the same block pass the check above without a price lookup.
				UnlockProcedure.execute(world, entity,
						BuiltInRegistries.ITEM.getKey(new ItemStack(blockstate.getBlock()).getItem()).toString(), "!\"");
			}
		}
	}
}
