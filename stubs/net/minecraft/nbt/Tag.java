// Stand-in for the host's NBT Tag.
package net.minecraft.nbt;

/**
 * Serializable only in this stub, for the Java serialization in writeNbt.
 */
public interface Tag extends java.io.Serializable { Tag copy(); }
