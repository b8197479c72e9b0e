/*
 * Intercepts main-hand right-clicks on entities on the server. When the clicked player or entity
 * type is still locked, it stores that target in the clicking player's variables and opens a
 * purchase screen. Players are keyed by display name and UUID, other entities by their registry
 * type id, and each kind has its own range tag for the unlock checks. A non-player type priced at
 * zero or below is unlocked at once instead. When the screen opens, the interaction event is
 * cancelled.
 */
package net.mcreator.madketplace.procedures;

import javax.annotation.Nullable;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.mcreator.madketplace.world.inventory.UnlockEntityMenu;
import net.mcreator.madketplace.world.inventory.UnlockPlayerMenu;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class OnEntityRightClickedProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The event fires once per hand, so skipping the off hand keeps one click from being
		// handled twice.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Client-side events are dropped, so variables and menus change only on the server.
		if (entity == null || sourceentity == null || world.isClientSide())
			return;
		// A cow, for example, gives "minecraft:cow".
		String type = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString();
		String name = entity.getDisplayName().getString();
		boolean isPlayer = entity instanceof Player;
		if (isPlayer) {
			// An already-unlocked player returns here, before the event is cancelled, so the
			// interaction goes ahead.
			if (HasUnlockedProcedure.execute(sourceentity, name + ";" + entity.getStringUUID(), "$%"))
				return;
			{
				MadketplaceModVariables.PlayerVariables _vars = sourceentity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.currentEntity = entity.getStringUUID();
				_vars.currentEntityName = name;
				// markSyncDirty flags the changed variables for syncing to the client.
				_vars.markSyncDirty();
			}
			// Sets the price for the purchase screen; players get no zero-price shortcut, unlike
			// the entity branch.
			GetPlayerPriceProcedure.execute(sourceentity);
		} else {
			// Runs before HasUnlockedProcedure, so any change it makes to the player's data is
			// visible to that check.
			OldToNewSystemEntityProcedure.execute(world, sourceentity);
			if (HasUnlockedProcedure.execute(sourceentity, type, "\"\u00A3"))
				return;
			{
				MadketplaceModVariables.PlayerVariables _vars = sourceentity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.currentEntityType = type;
				_vars.currentEntityName = name;
				_vars.markSyncDirty();
			}
			GetPriceOfEntityProcedure.execute(sourceentity);
			// A price of 0 or below counts as free: the type is unlocked directly and the event
			// stays uncancelled.
			if (!(0 < (sourceentity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentPrice)) {
				UnlockProcedure.execute(world, sourceentity, type, "\"\u00A3");
				return;
			}
		}
		// Cancelling stops the normal interaction with the locked entity or player.
		if (event instanceof ICancellableEvent _cancellable) {
			_cancellable.setCanceled(true);
		}
		if (sourceentity instanceof ServerPlayer _ent) {
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					// isPlayer is captured by the provider and picks both the title and the menu
					// class.
					return Component.literal(isPlayer ? "UnlockPlayer" : "UnlockEntity");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return isPlayer ? new UnlockPlayerMenu(id, inventory, null) : new UnlockEntityMenu(id, inventory, null);
				}
			}, _ent.blockPosition());
		}
	}
}
