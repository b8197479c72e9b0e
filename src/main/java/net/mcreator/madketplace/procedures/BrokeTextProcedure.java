/*
 * Sends a translated chat message to a player, from the server side only.
 */
package net.mcreator.madketplace.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class BrokeTextProcedure {
	/**
	 * Tells the player they lack the Minecoins for this purchase.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Non-player entities and client-side calls get nothing; passing false shows the text in
		// chat rather than in the action bar.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.translatable("gui.madketplace.broke_text"), false);
	}
}
