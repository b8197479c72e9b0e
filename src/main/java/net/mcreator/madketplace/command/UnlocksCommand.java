/*
 * Registers /unlocks for permission level 2 and above, with give, remove and get branches over
 * item, dimension and player targets. Each leaf passes the command context to a procedure, which
 * reads the arguments from it, together with the source entity. The give branches also pass the
 * level.
 */
package net.mcreator.madketplace.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.madketplace.procedures.GetDimensionProcedure;
import net.mcreator.madketplace.procedures.GiveDimensionProcedure;
import net.mcreator.madketplace.procedures.GiveItemProcedure;
import net.mcreator.madketplace.procedures.RemoveDimensionProcedure;
import net.mcreator.madketplace.procedures.RemoveItemProcedure;
import net.mcreator.madketplace.procedures.RemovePlayerProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class UnlocksCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The permission check sits on the root, so it covers every subcommand at once.
		event.getDispatcher().register(Commands.literal("unlocks").requires(s -> s.hasPermission(2))

				.then(Commands.literal("give").then(Commands.literal("item").then(Commands.argument("players", EntityArgument.players()).then(Commands.argument("item", ItemArgument.item(event.getBuildContext())).executes(arguments -> {
					// Only the give branches pass a level; getUnsidedLevel returns the level the
					// command source is in.
					Level world = arguments.getSource().getUnsidedLevel();
					// getEntity is null for a console source, and that null reaches the procedure
					// unchanged.
					Entity entity = arguments.getSource().getEntity();
					GiveItemProcedure.execute(world, arguments, entity);
					return 0;
				})))).then(Commands.literal("dimension").then(Commands.argument("players", EntityArgument.players()).then(Commands.argument("dimension", StringArgumentType.greedyString()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().getEntity();
					GiveDimensionProcedure.execute(world, arguments, entity);
					return 0;
				}))))).then(Commands.literal("remove").then(Commands.literal("item").then(Commands.argument("players", EntityArgument.players()).then(Commands.argument("item", ItemArgument.item(event.getBuildContext())).executes(arguments -> {
					Entity entity = arguments.getSource().getEntity();
					RemoveItemProcedure.execute(arguments, entity);
					return 0;
				})))).then(Commands.literal("dimension").then(Commands.argument("players", EntityArgument.players()).then(Commands.argument("dimension", StringArgumentType.greedyString()).executes(arguments -> {
					Entity entity = arguments.getSource().getEntity();
					RemoveDimensionProcedure.execute(arguments, entity);
					return 0;
				})))).then(Commands.literal("player").then(Commands.argument("players", EntityArgument.players()).then(Commands.argument("player", EntityArgument.player()).executes(arguments -> {
					Entity entity = arguments.getSource().getEntity();
					RemovePlayerProcedure.execute(arguments, entity);
					return 0;
				}))))).then(Commands.literal("get").then(Commands.literal("dimension").then(Commands.argument("players", EntityArgument.players()).then(Commands.argument("dimension", StringArgumentType.greedyString()).executes(arguments -> {
					Entity entity = arguments.getSource().getEntity();
					GetDimensionProcedure.execute(arguments, entity);
					return 0;
				}))))));
	}
}
