// Stand-in for the host's RegistryAccess: the built-in registries plus the dimensions.
package net.minecraft.core;

import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class RegistryAccess implements HolderLookup.Provider {
	public static final RegistryAccess INSTANCE = new RegistryAccess();
	private final Registry<Level> dimensions = new Registry<>(Registries.DIMENSION, null);

	private RegistryAccess() {
		for (ResourceKey<Level> level : java.util.List.of(Level.OVERWORLD, Level.NETHER, Level.END))
			dimensions.register(level.location(), null);
	}

	@SuppressWarnings("unchecked")
	public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		// Only dimension, item, block and entity type keys resolve here; any other key, menus
		// included, throws, unlike the game.
		Registry<?> registry = key.equals(Registries.DIMENSION) ? dimensions : key.equals(Registries.ITEM) ? BuiltInRegistries.ITEM
				: key.equals(Registries.BLOCK) ? BuiltInRegistries.BLOCK : key.equals(Registries.ENTITY_TYPE) ? BuiltInRegistries.ENTITY_TYPE : null;
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key);
		return (HolderLookup.RegistryLookup<T>) registry;
	}
}
