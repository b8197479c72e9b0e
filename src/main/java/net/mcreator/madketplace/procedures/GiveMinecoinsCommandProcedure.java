/*
 * Command handler that adds the amount argument to the minecoins balance of every entity matched
 * by players and marks each one's data for syncing.
 */
package net.mcreator.madketplace.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class GiveMinecoinsCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "players")) {
				{
					MadketplaceModVariables.PlayerVariables _vars = entityiterator.getData(MadketplaceModVariables.PLAYER_VARIABLES);
					// Nothing clamps the sum, so a negative amount can take the balance below
					// zero.
					_vars.minecoins = entityiterator.getData(MadketplaceModVariables.PLAYER_VARIABLES).minecoins + DoubleArgumentType.getDouble(arguments, "amount");
					_vars.markSyncDirty();
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().sendFailure(Component.literal(e.getMessage()));
		}
	}
}
