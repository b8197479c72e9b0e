/*
 * Checks whether an id appears in the section of the entity's unlock string bounded by the two
 * marker characters in identifier. The string is repaired, and reset if empty, before the search.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.world.entity.Entity;

public class HasUnlockedProcedure {
	public static boolean execute(Entity entity, String id, String identifier) {
		if (entity == null || id == null || identifier == null)
			return false;
		RepairStringProcedure.execute(entity);
		if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.isEmpty()) {
			ResetProcedure.execute(entity);
		}
		// The opening marker must be found and must lie no later than the closing one; this also
		// rules out a missing closing marker, whose index of -1 would be smaller.
		if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.indexOf(identifier.substring(0, 1), 0) <= (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS
				.indexOf(identifier.substring(1, 2), 0)
				&& 0 <= (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.indexOf(identifier.substring(0, 1), 0)) {
			// The section runs from the opening marker up to, but not including, the closing one,
			// and the id must have a comma on each side. For example, in !,stone,dirt, the id dirt
			// matches, but a last entry with no trailing comma would not.
			return (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.substring((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.indexOf(identifier.substring(0, 1), 0),
					(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.indexOf(identifier.substring(1, 2), 0)).contains("," + id + ",");
		}
		return false;
	}
}
