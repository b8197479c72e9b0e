/*
 * Inserts an unlock name into the player's PLAYER_UNLOCKS string at a spot chosen by a
 * one-character marker taken from the range argument. RepairStringProcedure runs on the entity
 * first, and then the contains check runs. When the marker is absent, every player on the server
 * gets an error message, the marker and unlock string are logged, and the player's open container
 * is closed.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.MadketplaceMod;
import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class UnlockProcedure {
	public static void execute(LevelAccessor world, Entity entity, String name, String range) {
		if (entity == null || name == null || range == null)
			return;
		RepairStringProcedure.execute(entity);
		// The marker is range.substring(1, 2), so range must hold at least two characters.
		if (((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS).contains(range.substring(1, 2))) {
			{
				// Insert ",name" just before the marker character found at position 1 of the range
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				// Given "xAyB" with marker "B" at index 3, the result is "xA" + ",n" + "y", which
				// gives "xA,ny". The cut falls one character before the marker, and the last
				// character is not kept. The marker must not be first, or the index becomes -1.
				_vars.PLAYER_UNLOCKS = ((((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS).substring(
						0, (((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS).indexOf(range.substring(1, 2), 0)) - 1)
						+ "," + name)
						+ ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS).substring(
								(((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS).indexOf(range.substring(1, 2), 0)) - 1,
								((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS).length() - 1));
				// Flags the changed data for syncing.
				_vars.markSyncDirty();
			}
		} else {
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList()
						.broadcastSystemMessage(
								Component.literal(
										"\u00a7c<Madketplace> !!! Something has gone wrong! Please report this to the mod creator on the Discord Server alongside the logs and crash report with the error code 00001. Only continue playing at your own risk. !!!"),
								false);
			MadketplaceMod.LOGGER.info(range.substring(1, 2));
			MadketplaceMod.LOGGER.info((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS);
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
