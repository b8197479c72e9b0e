// Stand-in for the host's DefaultedRegistry: unknown ids give the default value.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class DefaultedRegistry<T> extends Registry<T> {
	public DefaultedRegistry(ResourceKey<? extends Registry<T>> key, String defaultKey) { super(key, defaultKey); }
}
