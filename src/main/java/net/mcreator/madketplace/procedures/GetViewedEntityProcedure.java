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
		EntityType<?> type = null;
		// The stored type name is looked up in the entity registry; the entity is created fresh in
		// the viewer's level and never added to it.
		content = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentEntityType;
		type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.tryParse(content));
		// The registry is defaulted (an unknown name gives the pig), so this null check is only a
		// guard.
		if (type == null)
			return null;
		return type.create(entity.level());
	}
}
