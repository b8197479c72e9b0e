/*
 * Buys an unlock from the player's minecoins balance at the price already stored in their
 * variables. On success it unlocks the id under the given range tag, announces the purchase and
 * closes the player's screen. When the balance is short, it sends the broke message instead.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PurchaseUnlockProcedure {
	public static void execute(LevelAccessor world, Entity entity, String id, String range, String name) {
		if (entity == null)
			return;
		// An equal balance is enough: a price of 50 against 50 coins leaves 0.
		if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentPrice <= (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).minecoins) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				// Coins are taken before UnlockProcedure runs.
				_vars.minecoins = _vars.minecoins - _vars.currentPrice;
				_vars.markSyncDirty();
			}
			UnlockProcedure.execute(world, entity, id, range);
			PurchaseTextProcedure.execute(world, 0, 0, 0, entity, name);
			if (entity instanceof Player _player)
				_player.closeContainer();
		} else {
			BrokeTextProcedure.execute(world, 0, 0, 0, entity);
		}
	}
}
