// Stand-in for the host's GameRules: rules registered by name, values held per server.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class GameRules {
	public static final Map<String, Key<?>> KEYS = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> values = new HashMap<>();

	public static <T extends Value<T>> Key<T> register(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category, type);
		// A repeated name silently replaces the earlier key here; Minecraft throws on a duplicate
		// game rule registration.
		KEYS.put(name, key);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T getRule(Key<T> key) { return (T) values.computeIfAbsent(key, k -> key.type().create().get()); }

	public boolean getBoolean(Key<BooleanValue> key) { return getRule(key).get(); }

	public int getInt(Key<IntegerValue> key) { return getRule(key).get(); }

	public enum Category {
		PLAYER, MISC
	}

	public record Key<T extends Value<T>>(String getId, Category getCategory, Type<T> type) {
	}

	public record Type<T extends Value<T>>(Supplier<T> create) {
	}

	public abstract static class Value<T extends Value<T>> {
		/** Parses and sets the value as /gamerule does; false when the text is not a valid value. */
		public abstract boolean setFromString(String value);

		public abstract String serialize();
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		public static Type<BooleanValue> create(boolean value) {
			return new Type<>(() -> {
				BooleanValue v = new BooleanValue();
				v.value = value;
				return v;
			});
		}

		public boolean get() { return value; }

		/**
		 * The server is ignored here; Minecraft also runs the rule's change callback with it.
		 */
		public void set(boolean value, MinecraftServer server) { this.value = value; }

		public boolean setFromString(String text) {
			if (!text.equals("true") && !text.equals("false"))
				return false;
			value = Boolean.parseBoolean(text);
			return true;
		}

		public String serialize() { return Boolean.toString(value); }
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		public static Type<IntegerValue> create(int value) {
			return new Type<>(() -> {
				IntegerValue v = new IntegerValue();
				v.value = value;
				return v;
			});
		}

		public int get() { return value; }

		public void set(int value, MinecraftServer server) { this.value = value; }

		public boolean setFromString(String text) {
			try {
				value = Integer.parseInt(text);
				return true;
			} catch (NumberFormatException e) { return false; }
		}

		public String serialize() { return Integer.toString(value); }
	}
}
