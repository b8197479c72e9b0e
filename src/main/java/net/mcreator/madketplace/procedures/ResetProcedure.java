/*
 * Overwrites the player's unlock string with the default layout, which holds the markers in order
 * with three starting entries among them, and flags it for sync.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.world.entity.Entity;

public class ResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
			_vars.PLAYER_UNLOCKS = "!,minecraft:dirt,minecraft:grass_block,\",£,minecraft:overworld,$,%,^,&,*,(,),-,=";
			_vars.markSyncDirty();
		}
	}
}
