/*
 * Stops players from entering a dimension they have not unlocked and offers it for purchase
 * instead. On each dimension change it first records the target id and translated name in the
 * player's variables, so the purchase button has them even if the trip goes ahead. A locked
 * dimension with a positive price cancels the travel and opens the purchase screen. One priced at
 * zero or below is unlocked on the spot and the trip continues.
 */
package net.mcreator.madketplace.procedures;

import javax.annotation.Nullable;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.mcreator.madketplace.world.inventory.UnlockDimensionMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;

@EventBusSubscriber
public class OnTravelToDimensionProcedure {
	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event) {
		execute(event, event.getEntity().level(), event.getDimension(), event.getEntity());
	}

	private static void execute(@Nullable Event event, LevelAccessor world, ResourceKey<Level> dimension, Entity entity) {
		// Non-player entities travel without any check.
		if (dimension == null || !(entity instanceof Player))
			return;
		String id = dimension.location().toString();
		{
			MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
			_vars.dimension = id;
			// The translation key swaps the colon for a dot, so minecraft:the_nether becomes
			// dimension.minecraft.the_nether. When no translation exists, getString returns the
			// key text itself.
			_vars.dimensionName = Component.translatable("dimension." + id.replace(":", ".")).getString();
			_vars.markSyncDirty();
		}
		OldToNewSystemDimensionProcedure.execute(world, entity);
		// An already-unlocked dimension returns before any price is fetched and leaves the event
		// uncancelled.
		if (HasUnlockedProcedure.execute(entity, id, "\u00A3$"))
			return;
		GetDimensionPriceProcedure.execute(dimension, entity);
		// currentPrice is read back after GetDimensionPriceProcedure, which must have stored it in
		// the variables.
		if (0 < (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentPrice) {
			if (event instanceof ICancellableEvent _cancellable) {
				_cancellable.setCanceled(true);
			}
			if (entity instanceof ServerPlayer _ent) {
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("UnlockDimension");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new UnlockDimensionMenu(id, inventory, null);
					}
				}, _ent.blockPosition());
			}
		} else {
			UnlockProcedure.execute(world, entity, id, "\u00A3$");
		}
	}
}
