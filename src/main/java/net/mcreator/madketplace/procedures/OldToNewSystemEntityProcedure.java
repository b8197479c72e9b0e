package net.mcreator.madketplace.procedures;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Migrates a legacy "entity_" flag for this entity's own type into the unlock system.
 */
public class OldToNewSystemEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getPersistentData()
				.getBoolean("entity_" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString()))) {
			UnlockProcedure.execute(world, entity, BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString(), "\"\u00A3");
			// Resetting the flag keeps the migration from unlocking again on the next call.
			entity.getPersistentData().putBoolean("entity_" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString(), false);
		}
	}
}
