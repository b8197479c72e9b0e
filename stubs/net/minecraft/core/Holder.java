// Stand-in for the host's Holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();

	boolean is(TagKey<T> tag);

	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
		/**
		 * Membership is read from the tag key's ids.
		 */
		public boolean is(TagKey<T> tag) { return tag.ids().contains(key.location()); }
	}

	record Direct<T>(T value) implements Holder<T> {
		public boolean is(TagKey<T> tag) { return false; }
	}
}
