/*
 * Command handler that unlocks the dimension string argument for every entity matched by the
 * players argument. Any CommandSyntaxException is sent back to the command source as a failure
 * message.
 */
package net.mcreator.madketplace.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GiveDimensionProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "players")) {
				// The two-character identifier names the opening and closing markers of the
				// section the id is added to; items use !" instead.
				UnlockProcedure.execute(world, entityiterator, StringArgumentType.getString(arguments, "dimension"), "£$");
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().sendFailure(Component.literal(e.getMessage()));
		}
	}
}
