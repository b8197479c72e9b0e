/*
 * Gates right-clicks on blocks the same way block breaks are gated. On the server, unless the
 * player holds the trade terminal or paywall item, old flags are migrated and the block's item or
 * bucket item is checked for an unlock. A priced block stores its block id as currentPurchase,
 * shows the deny message and cancels the click. A block priced at zero or less is unlocked at
 * once.
 */
package net.mcreator.madketplace.procedures;

import javax.annotation.Nullable;

import net.mcreator.madketplace.init.MadketplaceModItems;
import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class OnRightClickProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// RightClickBlock fires once per hand, so filtering to the main hand keeps one click from
		// running the checks twice.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getLevel().getBlockState(event.getPos()),
				event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// Only the server changes unlocks and player variables. The client side of the click is
		// left alone.
		if (!world.isClientSide()) {
			// With either mod item in the main hand the whole check is skipped, so the click goes
			// ahead without migration, pricing or cancelling. A non-living entity counts as
			// holding nothing.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MadketplaceModItems.TRADE_TERMINAL.get())
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MadketplaceModItems.PAYWALL
							.get())) {
				// Runs before the unlock checks for the same reason as on block break: a player
				// who has only an old flag must already count as unlocked.
				OldToNewSystemProcedure.execute(world, blockstate, entity);
				// This is the same two-sided test as on block break. Each side is skipped when its
				// item is air, so only the block item, or for a liquid only its bucket item,
				// decides whether the click is gated.
				if ((net.minecraft.world.level.block.Blocks.AIR.asItem() == new ItemStack(blockstate.getBlock()).getItem()
						|| !HasUnlockedProcedure
								.execute(entity, BuiltInRegistries.ITEM.getKey(new ItemStack(blockstate.getBlock()).getItem()).toString(), "!\""))
						&& (net.minecraft.world.level.block.Blocks.AIR
								.asItem() == new ItemStack(blockstate.getBlock() instanceof LiquidBlock _liquidBlock
										? _liquidBlock.fluid.getBucket()
										: Items.AIR).getItem()
								|| !HasUnlockedProcedure.execute(entity,
										BuiltInRegistries.ITEM
												.getKey(new ItemStack(blockstate.getBlock() instanceof LiquidBlock _liquidBlock
														? _liquidBlock.fluid.getBucket()
														: Items.AIR).getItem())
												.toString(),
										"!\""))) {
					GetPriceProcedure.execute(world, entity, new ItemStack(blockstate.getBlock()));
					// currentPrice is read just after GetPriceProcedure has run for this block's
					// stack. Only a strictly positive price blocks the click.
					if (0 < (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentPrice) {
						{
							MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
							// This stores the block registry id, not the item id, and marks the
							// variables for syncing. For water it holds "minecraft:water" even
							// though the deny message is given the water bucket.
							_vars.currentPurchase = BuiltInRegistries.BLOCK.getKey(blockstate.getBlock()).toString();
							_vars.markSyncDirty();
						}
						if (new ItemStack(blockstate.getBlock()).getItem() != ItemStack.EMPTY.getItem()) {
							DenyAndAdvertiseProcedure.execute(world, x, y, z, entity, new ItemStack(blockstate.getBlock()));
							// Cancelling only happens on the event path. The public overload
							// passes a null event, so it shows the message but cannot stop the
							// interaction.
							if (event instanceof ICancellableEvent _cancellable) {
								_cancellable.setCanceled(true);
							}
						} else if (new ItemStack(
								blockstate.getBlock() instanceof LiquidBlock _liquidBlock ? _liquidBlock.fluid.getBucket() : Items.AIR).getItem() != ItemStack.EMPTY
										.getItem()) {
							DenyAndAdvertiseProcedure.execute(world, x, y, z, entity,
									blockstate.getBlock() instanceof LiquidBlock _liquidBlock ? new ItemStack(_liquidBlock.fluid.getBucket()) : ItemStack.EMPTY);
							if (event instanceof ICancellableEvent _cancellable) {
								_cancellable.setCanceled(true);
							}
						}
					} else {
						// A price of zero or less unlocks the block's item id under the "!\"" tag,
						// so later clicks pass the unlock check without a price lookup.
						UnlockProcedure.execute(world, entity,
								BuiltInRegistries.ITEM.getKey(new ItemStack(blockstate.getBlock()).getItem()).toString(), "!\"");
					}
				}
			}
		}
	}
}
