// Stand-in for the host's HolderSet.
package net.minecraft.core;

import java.util.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

public interface HolderSet<T> {
	Optional<Holder<T>> getRandomElement(RandomSource random);

	record Named<T>(TagKey<T> key, List<Holder<T>> contents) implements HolderSet<T> {
		public Optional<Holder<T>> getRandomElement(RandomSource random) {
			return contents.isEmpty() ? Optional.empty() : Optional.of(contents.get(random.nextInt(contents.size())));
		}
	}
}
