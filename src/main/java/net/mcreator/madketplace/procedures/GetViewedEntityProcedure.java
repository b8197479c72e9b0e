package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class GetViewedEntityProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		String content = "";
		EntityType<?> animal = null;
		// The stored type name is looked up in the entity registry; the entity is created fresh in
		// the viewer's level and never added to it.
		content = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentEntityType;
		animal = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.tryParse(content));
		// Returns null when no registry entry is found for the stored name.
		if (animal == null)
			return null;
		return animal.create(entity.level());
	}
}
