// Stand-in for the host's Registry: ids to values, with an optional default value for unknown ids.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> implements HolderLookup.RegistryLookup<T>, Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final ResourceLocation defaultKey;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key, String defaultKey) {
		this.key = key;
		this.defaultKey = defaultKey == null ? null : ResourceLocation.parse(defaultKey);
	}

	/**
	 * A repeated id silently replaces the old entry, while the game's registry throws on a
	 * duplicate key.
	 */
	public <V extends T> V register(ResourceLocation id, V value) {
		byId.put(id, new Holder.Reference<>(ResourceKey.create(key, id), value));
		return value;
	}

	public ResourceKey<? extends Registry<T>> key() { return key; }

	private Holder.Reference<T> find(T value) {
		for (Holder.Reference<T> h : byId.values())
			if (h.value() == value)
				return h;
		return null;
	}

	public ResourceLocation getKey(T value) {
		Holder.Reference<T> h = find(value);
		return h != null ? h.key().location() : defaultKey;
	}

	public T get(ResourceLocation id) {
		Holder.Reference<T> h = id == null ? null : byId.get(id);
		if (h == null)
			h = defaultKey == null ? null : byId.get(defaultKey);
		return h == null ? null : h.value();
	}

	public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(byId.get(id)).map(Holder::value); }

	public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }

	public Set<ResourceLocation> keySet() { return byId.keySet(); }

	public Holder<T> wrapAsHolder(T value) {
		Holder.Reference<T> h = find(value);
		return h != null ? h : new Holder.Direct<>(value);
	}

	/**
	 * Members are the tag key's ids present in this registry, and unknown ids are skipped, rather
	 * than being loaded from tag data as in the game.
	 */
	public HolderSet.Named<T> getOrCreateTag(TagKey<T> tag) {
		List<Holder<T>> members = new ArrayList<>();
		for (ResourceLocation id : tag.ids())
			if (byId.containsKey(id))
				members.add(byId.get(id));
		return new HolderSet.Named<>(tag, members);
	}

	public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
		Holder.Reference<T> h = byId.get(key.location());
		if (h == null)
			throw new IllegalStateException("Missing element " + key);
		return h;
	}

	public Iterator<T> iterator() { return byId.values().stream().map(Holder::value).iterator(); }
}
