// Stand-in for the host's CompoundTag: a map of named values.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	/**
	 * Keys keep insertion order, which the game's compound does not promise.
	 */
	private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

	public Tag put(String key, Tag value) {
		values.put(key, value);
		return value;
	}

	public void putString(String key, String value) { values.put(key, value); }

	public void putInt(String key, int value) { values.put(key, value); }

	public void putDouble(String key, double value) { values.put(key, value); }

	public void putBoolean(String key, boolean value) { values.put(key, value); }

	/**
	 * Primitive entries give null here, while the game returns their tags.
	 */
	public Tag get(String key) { return values.get(key) instanceof Tag t ? t : null; }

	public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }

	public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }

	public double getDouble(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }

	public boolean getBoolean(String key) { return values.get(key) instanceof Boolean b && b; }

	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

	public boolean contains(String key) { return values.containsKey(key); }

	public void remove(String key) { values.remove(key); }

	public Set<String> getAllKeys() { return values.keySet(); }

	public boolean isEmpty() { return values.isEmpty(); }

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		for (Map.Entry<String, Object> e : values.entrySet())
			copy.values.put(e.getKey(), e.getValue() instanceof Tag t ? t.copy() : e.getValue());
		return copy;
	}

	public boolean equals(Object o) { return o instanceof CompoundTag c && c.values.equals(values); }

	public int hashCode() { return values.hashCode(); }

	public String toString() { return values.toString(); }
}
