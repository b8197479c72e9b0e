/*
 * Moves the player to the next unlock section, cycling 0→1→2→3→0. It sends the player back to page
 * 0 and then refreshes the unlocks menu.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SwitchUnlockTypeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
			_vars.unlockedType = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType + 1;
			_vars.markSyncDirty();
		}
		// The wrap only fires on exactly 4, so 3 steps to 0. A stored value already above 3 keeps
		// climbing and never wraps.
		if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType == 4) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.unlockedType = 0;
				_vars.markSyncDirty();
			}
		}
		{
			MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
			_vars.unlockedPage = 0;
			_vars.markSyncDirty();
		}
		// Runs after both updates so the menu is rebuilt from the new section and page.
		UnlocksMenuUpdateProcedure.execute(world, entity);
	}
}
