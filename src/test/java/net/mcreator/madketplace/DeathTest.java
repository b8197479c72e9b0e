/*
 * Tests how death and respawn treat the per-player variables. A player kill moves Minecoins
 * according to the coinsLostDeath and coinsGainedKill game rules. Respawn builds a new player
 * object that inherits the variables, and keepUnlocks false resets the unlock list to the default
 * of a fresh PlayerVariables. A second test writes a distinct value into each public field, saves
 * and reloads the player, and compares every field.
 */
package net.mcreator.madketplace;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.mcreator.madketplace.network.MadketplaceModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

class DeathTest {
	static PlayerVariables vars(ServerPlayer player) {
		return player.getData(MadketplaceModVariables.PLAYER_VARIABLES);
	}

	@Test
	void killAndDeathMoveCoinsAndRespawnClonesVariables() throws Exception {
		MinecraftServer server = Main.boot();
		ServerPlayer steve = Main.join(server, "Steve"), alex = Main.join(server, "Alex");
		Main.runLine(server, steve, "/gamerule coinsLostDeath 10");
		Main.runLine(server, steve, "/gamerule coinsGainedKill 50");
		// Adding stone to the item section lets the inherited list be told apart from the default
		// one.
		String unlocks = vars(alex).PLAYER_UNLOCKS.replace("!,", "!,minecraft:stone,");
		vars(alex).PLAYER_UNLOCKS = unlocks;
		vars(alex).minecoins = 200;
		Main.runLine(server, steve, "kill Alex");
		ServerPlayer respawnedAlex = server.getPlayerList().getPlayerByName("Alex");
		assertNotSame(alex, respawnedAlex);
		// The respawned Alex is a different object holding 180 of the 200 coins set before the
		// kill.
		assertEquals(180, vars(respawnedAlex).minecoins);
		assertEquals(unlocks, vars(respawnedAlex).PLAYER_UNLOCKS);
		assertEquals(90, vars(steve).minecoins);
		assertTrue(steve.messages.contains("\u00a7eYou gained 90 Minecoins!"));
		// Only the respawned player object remains in the overworld; the old one is gone.
		assertFalse(server.overworld().getAllEntities().contains(alex));
		assertTrue(server.overworld().getAllEntities().contains(respawnedAlex));

		Main.runLine(server, steve, "/gamerule keepUnlocks false");
		vars(steve).PLAYER_UNLOCKS = unlocks;
		vars(steve).commission = "minecraft:stone";
		// This death has no killer, and neither balance changes: Steve keeps 90 and Alex keeps
		// 180.
		Main.runLine(server, steve, "die");
		// The client's player reference and the server's player list both point to the respawned
		// object.
		ServerPlayer respawnedSteve = (ServerPlayer) Minecraft.getInstance().player;
		assertNotSame(steve, respawnedSteve);
		assertSame(respawnedSteve, server.getPlayerList().getPlayerByName("Steve"));
		assertEquals(90, vars(respawnedSteve).minecoins);
		assertEquals(180, vars(respawnedAlex).minecoins);
		assertEquals("minecraft:stone", vars(respawnedSteve).commission);
		// With keepUnlocks false only the unlock list goes back to the default; coins and
		// commission carry over.
		assertEquals(new PlayerVariables().PLAYER_UNLOCKS, vars(respawnedSteve).PLAYER_UNLOCKS);
	}

	@Test
	void savedPlayerDataKeepsEveryField() throws Exception {
		MinecraftServer server = Main.boot();
		ServerPlayer steve = Main.join(server, "Steve");
		Field[] fields = PlayerVariables.class.getFields();
		// Each field gets a distinct value: doubles get i + 1, booleans get true, and any other
		// field gets its own name.
		for (int i = 0; i < fields.length; i++)
			fields[i].set(vars(steve), fields[i].getType() == double.class ? (i + 1.0) : fields[i].getType() == boolean.class ? true : fields[i].getName());
		ServerPlayer loaded = new ServerPlayer(server, server.overworld(), steve.getGameProfile());
		// Round-trips the whole player through its saved tag, which carries the attached
		// variables.
		loaded.load(steve.saveWithoutId(new CompoundTag()));
		// The field name is the failure message, so any field lost in the save is named.
		for (Field field : fields)
			assertEquals(field.get(vars(steve)), field.get(vars(loaded)), field.getName());
	}
}
