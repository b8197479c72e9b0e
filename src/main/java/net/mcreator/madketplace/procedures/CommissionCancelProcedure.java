/*
 * Resets a player's commission to the "-" marker and marks the player data for sync; a null entity
 * does nothing.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.world.entity.Entity;

public class CommissionCancelProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
			_vars.commission = "-";
			_vars.markSyncDirty();
		}
	}
}
