/*
 * Registers /minecoins. Its give, remove and get branches each take a player selector and need
 * permission level 2. Running it with no arguments reports the caller's own balance and has no
 * permission check. Every branch hands the command context to a procedure and returns 0.
 */
package net.mcreator.madketplace.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.madketplace.procedures.GetMinecoinsProcedure;
import net.mcreator.madketplace.procedures.GetMinecoinsSoloProcedure;
import net.mcreator.madketplace.procedures.GiveMinecoinsCommandProcedure;
import net.mcreator.madketplace.procedures.RemoveMinecoinsProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class MinecoinsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The permission check is attached to give, remove and get separately, so the bare
		// /minecoins branch at the end stays open to every player.
		event.getDispatcher().register(Commands.literal("minecoins")

				.then(Commands.literal("give").requires(s -> s.hasPermission(2)).then(Commands.argument("players", EntityArgument.players()).then(Commands.argument("amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
					// doubleArg is created without bounds, so any number, negatives included,
					// reaches the procedure.
					GiveMinecoinsCommandProcedure.execute(arguments);
					return 0;
				})))).then(Commands.literal("remove").requires(s -> s.hasPermission(2)).then(Commands.argument("players", EntityArgument.players()).then(Commands.argument("amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
					RemoveMinecoinsProcedure.execute(arguments);
					return 0;
				})))).then(Commands.literal("get").requires(s -> s.hasPermission(2)).then(Commands.argument("players", EntityArgument.players()).executes(arguments -> {
					// getEntity is null when no entity runs the command, such as from the server
					// console, and that null is passed on unchanged.
					Entity entity = arguments.getSource().getEntity();
					GetMinecoinsProcedure.execute(arguments, entity);
					return 0;
				}))).executes(arguments -> {
					// Runs when nothing follows /minecoins.
					Entity entity = arguments.getSource().getEntity();
					GetMinecoinsSoloProcedure.execute(entity);
					return 0;
				}));
	}
}
