/*
 * Steps the unlocks menu back one page for a player and refreshes it.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PrevPageProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The page only moves while it is above 0: page 2 becomes 1 and the menu is refreshed,
		// while page 0 stays at 0 with no refresh.
		if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedPage > 0) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.unlockedPage = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedPage - 1;
				_vars.markSyncDirty();
			}
			UnlocksMenuUpdateProcedure.execute(world, entity);
		}
	}
}
