// Stand-in for the host's EntityArgument.
package net.minecraft.commands.arguments;

import java.util.Collection;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntitySelector> {
	private final boolean single, playersOnly;

	private EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public static EntityArgument player() { return new EntityArgument(true, true); }

	public static EntityArgument players() { return new EntityArgument(false, true); }

	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		String text = reader.readUnquotedString();
		// The host also accepts @r, bracketed selector options and UUIDs, and while parsing it
		// rejects @a or @e for a single-target argument; this stub does neither.
		if (text.isEmpty() || text.startsWith("@") && !text.matches("@[spae]") || playersOnly && text.equals("@e"))
			throw new CommandSyntaxException("Invalid entity selector '" + text + "'");
		return new EntitySelector(text, single, playersOnly);
	}

	/** As in the host, the selector is resolved when the command runs, not when it is parsed. */
	public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException { return context.getArgument(name, EntitySelector.class).findEntities(context.getSource()); }

	public static Entity getEntity(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException { return getEntities(context, name).iterator().next(); }

	@SuppressWarnings("unchecked")
	public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException { return (Collection<ServerPlayer>) getEntities(context, name); }

	public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException { return (ServerPlayer) getEntity(context, name); }
}
