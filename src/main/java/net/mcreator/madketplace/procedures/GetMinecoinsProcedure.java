/*
 * Answers a command by telling the calling player, for each entity matched by the "players"
 * argument, how many Minecoins that entity has, read from its player variables.
 */
package net.mcreator.madketplace.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GetMinecoinsProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "players")) {
				// Nothing is shown unless the caller is a player on the server side.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00a7e" + entityiterator.getDisplayName().getString() + " has "
							+ ("" + entityiterator.getData(MadketplaceModVariables.PLAYER_VARIABLES).minecoins).replace(".0", "") + " Minecoins")), false);
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().sendFailure(Component.literal(e.getMessage()));
		}
	}
}
