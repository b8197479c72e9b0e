/*
 * Handles a command that locks one player, from the "player" argument, for each target picked by
 * "players". The key joins the player's display name and UUID with ";" under the "$%" tag.
 */
package net.mcreator.madketplace.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class RemovePlayerProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "players")) {
				// The "player" argument is resolved again on every pass. If it fails, each target
				// gets a failure message and is left unchanged, and the loop moves on to the next
				// target.
				Entity player = commandParameterEntity(arguments, "player");
				if (player != null)
					LockProcedure.execute(entityiterator, player.getDisplayName().getString() + ";" + player.getStringUUID(), "$%");
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().sendFailure(Component.literal(e.getMessage()));
		}
	}

	/**
	 * Resolves the named single-entity argument. Resolution errors are reported to the command
	 * source here rather than thrown to the caller.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> context, String name) {
		try {
			return EntityArgument.getEntity(context, name);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			context.getSource().sendFailure(Component.literal(e.getMessage()));
			// Returns null on failure, and the caller then locks nothing.
			return null;
		}
	}
}
