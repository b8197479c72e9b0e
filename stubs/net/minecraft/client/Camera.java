// Stand-in for the host's Camera; the mod's accessor mixin targets its detached field.
package net.minecraft.client;

public class Camera {
	private boolean detached;
}
