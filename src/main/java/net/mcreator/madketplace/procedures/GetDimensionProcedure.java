/*
 * Answers a command asking whether the targets in its "players" argument have unlocked the
 * dimension named in its "dimension" argument. For each target it calls HasUnlockedProcedure with
 * that name and a fixed marker string, and tells the calling entity the result in a yellow chat
 * line.
 */
package net.mcreator.madketplace.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GetDimensionProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "players")) {
				// Only a server-side player caller sees the replies; a non-player source gets no
				// output for the targets found.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7e" + entityiterator.getDisplayName().getString()
							+ (HasUnlockedProcedure.execute(entityiterator, StringArgumentType.getString(arguments, "dimension"), "\u00A3$") ? " has " : " does not have ")
							+ StringArgumentType.getString(arguments, "dimension") + "."), false);
			}
		} catch (CommandSyntaxException e) {
			// A selector that finds nobody is told to the sender as well as logged.
			e.printStackTrace();
			arguments.getSource().sendFailure(Component.literal(e.getMessage()));
		}
	}
}
