/*
 * Sends a translated purchase confirmation to a player's chat from the server, with the name of
 * what was bought inserted.
 */
package net.mcreator.madketplace.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PurchaseTextProcedure {
	/**
	 * Tells the player what they just bought.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String name) {
		if (entity == null || name == null)
			return;
		// The translation is resolved to a plain string and every %1 in it is replaced by name:
		// "Bought %1" with "Cow" gives "Bought Cow". The literal result is sent as is.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(Component.translatable("gui.madketplace.purchase_text").getString().replace("%1", name)), false);
	}
}
