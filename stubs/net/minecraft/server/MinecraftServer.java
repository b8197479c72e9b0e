// Stand-in for the host's MinecraftServer: three dimensions, the players, the game rules, the commands.
package net.minecraft.server;

import java.util.*;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftSessionService;
import com.mojang.authlib.yggdrasil.ProfileResult;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final GameRules gameRules = new GameRules();
	private final Commands commands = new Commands();
	/** Knows the profiles of players who joined; contacts no server. */
	private final Map<UUID, GameProfile> knownProfiles = new HashMap<>();

	public MinecraftServer() {
		for (ResourceKey<Level> key : List.of(Level.OVERWORLD, Level.NETHER, Level.END))
			levels.put(key, new ServerLevel(this, key));
	}

	public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }

	public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }

	public Iterable<ServerLevel> getAllLevels() { return levels.values(); }

	public PlayerList getPlayerList() { return playerList; }

	public GameRules getGameRules() { return gameRules; }

	public Commands getCommands() { return commands; }

	/**
	 * Answers only from profiles passed to rememberProfile and gives null for any other id, while
	 * the game's session service asks Mojang's session servers.
	 */
	public MinecraftSessionService getSessionService() {
		return (id, secure) -> knownProfiles.containsKey(id) ? new ProfileResult(knownProfiles.get(id)) : null;
	}

	public void rememberProfile(GameProfile profile) { knownProfiles.put(profile.getId(), profile); }

	/**
	 * Only posts a PlayerTickEvent.Post per player; the game's server tick also runs levels and
	 * entities.
	 */
	public void tickServer() {
		for (ServerPlayer player : List.copyOf(playerList.getPlayers()))
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
	}
}
