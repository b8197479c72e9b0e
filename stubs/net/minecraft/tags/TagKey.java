// Stand-in for the host's TagKey.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }

	/** The ids in this tag, read from every data/<ns>/tags/<registry>/<path>.json on the classpath and merged. */
	public java.util.Set<ResourceLocation> ids() { return TagFiles.read(registry.location().getPath(), location, new java.util.HashSet<>()); }
}
