/*
 * Checks whether a dimension is in the dimension tag named by a resource-location string; a null
 * tag name gives false.
 */
package net.mcreator.madketplace.procedures;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;

public class DimensionTagProcedure {
	public static boolean execute(RegistryAccess registryAccess, ResourceKey<Level> dimension, String tag) {
		if (tag == null)
			return false;
		// An unregistered dimension key or a malformed tag string throws instead of returning
		// false.
		return (registryAccess.lookupOrThrow(Registries.DIMENSION).getOrThrow(dimension).is(TagKey.create(Registries.DIMENSION, ResourceLocation.parse(tag))));
	}
}
