/*
 * Builds a client-side RemotePlayer in the current client level from the UUID and name held in the
 * entity's player data.
 */
package net.mcreator.madketplace.procedures;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.world.entity.Entity;

public class GetViewedPlayerProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		// An empty stored UUID gets a fresh random one, so each call gives a different profile id.
		if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentEntity.isEmpty()) {
			{
				GameProfile profile = new GameProfile(UUID.randomUUID(), (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentEntityName);
				return new RemotePlayer(Minecraft.getInstance().level, profile);
			}
		}
		{
			// UUID.fromString throws IllegalArgumentException if the stored text is not a
			// well-formed UUID.
			GameProfile profile = new GameProfile(UUID.fromString((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentEntity), (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentEntityName);
			return new RemotePlayer(Minecraft.getInstance().level, profile);
		}
	}
}
