/*
 * Works out a price from an entity's type tags and writes it into another entity's currentPrice.
 * After writing a default of 100, it walks the same six bands as the dimension pricing. For each
 * number it builds a tag id from the double counter and tests sourceentity's type against it, and
 * within a band the first match ends the band.
 */
package net.mcreator.madketplace.procedures;

import java.util.Locale;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

/**
 * Stores on entity the price of sourceentity's type, taken from its "madketplace:worth<N>" entity
 * type tags, checked band by band; a match in a later band overwrites one from an earlier band.
 */
public class GetEntityPriceProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double num = 0;
		{
			MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
			// Default price when sourceentity's type carries none of the tags tried.
			_vars.currentPrice = 100;
			_vars.markSyncDirty();
		}
		for (int index0 = 0; index0 < 100; index0++) {
			// Concatenating a double yields text like "madketplace:worth50.0"; removing ".0" turns
			// it into madketplace:worth50, and the lowercased id is parsed into an entity type tag
			// key.
			if (sourceentity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse(("madketplace:worth" + num).replace(".0", "").toLowerCase(Locale.ENGLISH))))) {
				{
					MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
					_vars.currentPrice = num;
					_vars.markSyncDirty();
				}
				break;
			}
			num = num + 1;
		}
		num = 0;
		// Each later band restarts at 0 with a larger step (50, 500, 5000, 50000). A type tagged
		// only worth2500 misses bands one and two, is matched at 2500 in band three, and keeps
		// that price.
		for (int index1 = 0; index1 < 20; index1++) {
			if (sourceentity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse(("madketplace:worth" + num).replace(".0", "").toLowerCase(Locale.ENGLISH))))) {
				{
					MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
					_vars.currentPrice = num;
					_vars.markSyncDirty();
				}
				break;
			}
			num = num + 50;
		}
		num = 0;
		for (int index2 = 0; index2 < 20; index2++) {
			if (sourceentity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse(("madketplace:worth" + num).replace(".0", "").toLowerCase(Locale.ENGLISH))))) {
				{
					MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
					_vars.currentPrice = num;
					_vars.markSyncDirty();
				}
				break;
			}
			num = num + 500;
		}
		num = 0;
		for (int index3 = 0; index3 < 20; index3++) {
			if (sourceentity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse(("madketplace:worth" + num).replace(".0", "").toLowerCase(Locale.ENGLISH))))) {
				{
					MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
					_vars.currentPrice = num;
					_vars.markSyncDirty();
				}
				break;
			}
			num = num + 5000;
		}
		num = 0;
		for (int index4 = 0; index4 < 20; index4++) {
			if (sourceentity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse(("madketplace:worth" + num).replace(".0", "").toLowerCase(Locale.ENGLISH))))) {
				{
					MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
					_vars.currentPrice = num;
					_vars.markSyncDirty();
				}
				break;
			}
			num = num + 50000;
		}
		// num carries over from band five. It is 1000000 if that band found no match, giving tries
		// from 1000000 up to 10500000; otherwise it is the value matched, which is found again on
		// the first try.
		for (int index5 = 0; index5 < 20; index5++) {
			if (sourceentity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse(("madketplace:worth" + num).replace(".0", "").toLowerCase(Locale.ENGLISH))))) {
				{
					MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
					_vars.currentPrice = num;
					_vars.markSyncDirty();
				}
				break;
			}
			num = num + 500000;
		}
	}
}
