// Stand-in for the host's Commands: the dispatcher, with the host's own /gamerule, /give, /setblock and /summon.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		LiteralArgumentBuilder<CommandSourceStack> gamerule = literal("gamerule").requires(s -> s.hasPermission(2));
		// The host gives each rule a typed value argument, boolean or integer, rather than a word.
		for (GameRules.Key<?> key : GameRules.KEYS.values())
			gamerule.then(literal(key.getId()).executes(c -> gamerule(c, key, null)).then(argument("value", StringArgumentType.word()).executes(c -> gamerule(c, key, StringArgumentType.getString(c, "value")))));
		dispatcher.register(gamerule);
		// The host requires a count of at least 1 and caps it at a hundred stacks; here any
		// integer passes.
		dispatcher.register(literal("give").requires(s -> s.hasPermission(2)).then(argument("targets", EntityArgument.players())
				.then(argument("item", ItemArgument.item(new CommandBuildContext())).executes(c -> give(c, 1)).then(argument("count", IntegerArgumentType.integer()).executes(c -> give(c, IntegerArgumentType.getInteger(c, "count")))))));
		// The host takes a position that allows ~ and ^, a full block state and an optional mode;
		// here it takes three integers and an id.
		dispatcher.register(literal("setblock").requires(s -> s.hasPermission(2)).then(argument("x", IntegerArgumentType.integer()).then(argument("y", IntegerArgumentType.integer())
				.then(argument("z", IntegerArgumentType.integer()).then(argument("block", StringArgumentType.word()).executes(Commands::setblock))))));
		dispatcher.register(literal("summon").requires(s -> s.hasPermission(2)).then(argument("entity", StringArgumentType.greedyString()).executes(c -> {
			var entity = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(StringArgumentType.getString(c, "entity"))).create(c.getSource().getLevel());
			c.getSource().getLevel().addFreshEntity(entity);
			c.getSource().sendSuccess(() -> Component.literal("Summoned new " + entity.getName().getString()), true);
			return 1;
		})));
	}

	private static int setblock(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocation.tryParse(StringArgumentType.getString(c, "block"));
		if (id == null || !BuiltInRegistries.BLOCK.containsKey(id))
			throw new CommandSyntaxException("Unknown block type '" + StringArgumentType.getString(c, "block") + "'");
		BlockPos pos = new BlockPos(IntegerArgumentType.getInteger(c, "x"), IntegerArgumentType.getInteger(c, "y"), IntegerArgumentType.getInteger(c, "z"));
		c.getSource().getLevel().setBlock(pos, BuiltInRegistries.BLOCK.get(id).defaultBlockState(), 3);
		c.getSource().sendSuccess(() -> Component.literal("Changed the block at " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ()), true);
		return 1;
	}

	private static int gamerule(CommandContext<CommandSourceStack> c, GameRules.Key<?> key, String value) throws CommandSyntaxException {
		GameRules.Value<?> rule = c.getSource().getServer().getGameRules().getRule(key);
		if (value == null) {
			c.getSource().sendSuccess(() -> Component.literal("Gamerule " + key.getId() + " is currently set to: " + rule.serialize()), false);
			return 1;
		}
		if (!rule.setFromString(value))
			throw new CommandSyntaxException("Invalid value '" + value + "' for gamerule " + key.getId());
		c.getSource().sendSuccess(() -> Component.literal("Gamerule " + key.getId() + " is now set to: " + rule.serialize()), true);
		return 1;
	}

	private static int give(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
		ItemStack stack = ItemArgument.getItem(c, "item").createItemStack(count, true);
		for (ServerPlayer player : EntityArgument.getPlayers(c, "targets")) {
			ItemHandlerHelper.giveItemToPlayer(player, stack.copy());
			c.getSource().sendSuccess(() -> Component.literal("Gave " + count + " " + stack.getDisplayName().getString() + " to " + player.getName().getString()), true);
		}
		return 1;
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return LiteralArgumentBuilder.literal(name); }

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }

	public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }

	/** Runs a command line (with or without its slash); a syntax error is told to the source. */
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		// Only syntax errors are caught; the host also reports other exceptions as a failed
		// command.
		try {
			dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) { source.sendFailure(Component.literal(e.getMessage())); }
	}
}
