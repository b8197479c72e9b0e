/*
 * Returns the currentEntityName held in the entity's player variables, or an empty string for a
 * null entity.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.world.entity.Entity;

public class GetEntityNameProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES).currentEntityName);
	}
}
