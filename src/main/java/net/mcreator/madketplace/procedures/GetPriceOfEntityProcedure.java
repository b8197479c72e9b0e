/*
 * Prices the entity type whose id is stored in currentEntityType. The type is looked up in the
 * built-in registry and a fresh instance is created in the entity's level. GetEntityPriceProcedure
 * then writes that instance's tag price into the entity's currentPrice.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class GetPriceOfEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		Entity myEntity = null;
		String entityType = "";
		EntityType<?> type = null;
		entityType = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES).currentEntityType;
		type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.tryParse(entityType));
		myEntity = type.create(entity.level());
		GetEntityPriceProcedure.execute(entity, myEntity);
	}
}
