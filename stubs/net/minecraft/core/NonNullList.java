// Stand-in for the host's NonNullList.
package net.minecraft.core;

import java.util.*;

/**
 * Accepts nulls and growth, unlike the game's list.
 */
public class NonNullList<E> extends ArrayList<E> {
	public static <E> NonNullList<E> create() { return new NonNullList<>(); }

	public static <E> NonNullList<E> withSize(int size, E fill) {
		NonNullList<E> list = new NonNullList<>();
		list.addAll(Collections.nCopies(size, fill));
		return list;
	}
}
