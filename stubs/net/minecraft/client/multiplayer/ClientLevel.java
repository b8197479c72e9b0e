// Stand-in for the host's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class ClientLevel extends Level {
	/**
	 * The host's constructor also takes the connection, a dimension type and more.
	 */
	public ClientLevel(ResourceKey<Level> dimension, LevelData levelData) { super(dimension, true, levelData); }
}
