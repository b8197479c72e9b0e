/*
 * Tells a player their own Minecoins balance in a yellow chat line with ".0" stripped, so 40.0
 * reads as 40; non-player entities, null and client-side calls produce nothing.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GetMinecoinsSoloProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00a7e" + entity.getDisplayName().getString() + " has "
					+ ("" + entity.getData(MadketplaceModVariables.PLAYER_VARIABLES).minecoins).replace(".0", "") + " Minecoins"), false);
	}
}
