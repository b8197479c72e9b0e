package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class OldToNewSystemDimensionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getPersistentData().getBoolean("entity_"
				+ (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).dimension))) {
			UnlockProcedure.execute(world, entity, (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).dimension, "\u00A3$");
			// Clearing the flag after the unlock means a second call for the same dimension finds
			// false and does nothing.
			entity.getPersistentData().putBoolean("entity_" + (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).dimension, false);
		}
	}
}
