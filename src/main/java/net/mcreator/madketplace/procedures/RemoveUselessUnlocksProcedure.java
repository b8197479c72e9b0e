/*
 * Runs after every player tick and deletes three comma-prefixed ids from that player's unlock
 * string. It rewrites the string and flags the player variables for sync only when at least one of
 * them is present. The public execute(Entity) runs the same cleanup without an event.
 */
package net.mcreator.madketplace.procedures;

import javax.annotation.Nullable;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class RemoveUselessUnlocksProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Strips entries that should never appear in the unlock list
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The contains check keeps idle ticks from rewriting and re-syncing the string. Only the
		// forms with a leading comma match, so one of these ids at the very start of the string,
		// with no comma before it, stays.
		if (((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains(",madketplace:trade_terminal")
				|| (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains(",madketplace:paywall")
				|| (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains(",minecraft:air"))) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				// String.replace drops every occurrence, so duplicates go in one pass. Example:
				// "!,minecraft:air,minecraft:dirt,minecraft:air" becomes "!,minecraft:dirt".
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.replace(",minecraft:air", "").replace(",madketplace:paywall", "")
						.replace(",madketplace:trade_terminal", "");
				_vars.markSyncDirty();
			}
		}
	}
}
