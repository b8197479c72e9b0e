/*
 * Moves the entity's unlocked-list page forward by one while a later page exists, then refreshes
 * the unlocks menu.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class NextPageProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Counts the commas between the markers at unlockedType and unlockedType + 1, excluding
		// the opening marker, as the section's length minus its length with commas removed. That
		// count, divided by 105 with integer division, is the highest page reachable. For example,
		// 230 commas give 2, so pages 0 and 1 can advance and page 2 cannot.
		if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedPage < ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.substring(
				((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.indexOf(GetUnlockBarrierProcedure.execute(0, ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType)), 0) + 1),
				((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.indexOf(GetUnlockBarrierProcedure.execute(1, ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType)), 0))).length()
				- (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.substring(((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS
						.indexOf(GetUnlockBarrierProcedure.execute(0, ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType)), 0) + 1),
						((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.indexOf(GetUnlockBarrierProcedure.execute(1, ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType)), 0))).replace(",", "")
								.length())
				/ 105) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.unlockedPage = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedPage + 1;
				_vars.markSyncDirty();
			}
			// The menu is refreshed only when the page actually changed.
			UnlocksMenuUpdateProcedure.execute(world, entity);
		}
	}
}
