// Stand-in for the host's EntitySelector: @s, @p, @a, @e or a player name.
package net.minecraft.commands.arguments.selector;

import java.util.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;

public record EntitySelector(String text, boolean single, boolean playersOnly) {
	public List<? extends Entity> findEntities(CommandSourceStack source) throws CommandSyntaxException {
		List<Entity> found = new ArrayList<>();
		List<ServerPlayer> players = source.getServer().getPlayerList().getPlayers();
		switch (text) {
			case "@s" -> {
				if (source.getEntity() != null)
					found.add(source.getEntity());
			}
			case "@p" -> players.stream().min(Comparator.comparingDouble(p -> p.distanceToSqr(source.getPosition()))).ifPresent(found::add);
			case "@a" -> found.addAll(players);
			case "@e" -> {
				for (ServerLevel level : source.getServer().getAllLevels())
					found.addAll(level.getAllEntities());
			}
			default -> {
				ServerPlayer player = source.getServer().getPlayerList().getPlayerByName(text);
				if (player != null)
					found.add(player);
			}
		}
		if (playersOnly)
			found.removeIf(e -> !(e instanceof ServerPlayer));
		if (found.isEmpty())
			throw new CommandSyntaxException(playersOnly ? "No player was found" : "No entity was found");
		// The game rejects a multi-target selector such as @a while parsing; here only the number
		// found counts, so @a with one player passes.
		if (single && found.size() > 1)
			throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one");
		return found;
	}
}
