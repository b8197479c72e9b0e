// Stand-in for the host's DataComponentType: a named item component with its save and load.
package net.minecraft.core.component;

import java.util.function.Function;

public record DataComponentType<T>(String name, Function<T, Object> save, Function<Object, T> load) {
}
