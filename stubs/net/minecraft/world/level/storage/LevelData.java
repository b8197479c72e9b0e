// Stand-in for the host's LevelData.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData { GameRules getGameRules(); }
