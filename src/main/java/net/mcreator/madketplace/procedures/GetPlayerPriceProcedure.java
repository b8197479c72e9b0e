/*
 * Sets the entity's currentPrice to a flat 1000 with no tag lookup and calls markSyncDirty; a null
 * entity is left alone.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.world.entity.Entity;

public class GetPlayerPriceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
			_vars.currentPrice = 1000;
			_vars.markSyncDirty();
		}
	}
}
