/*
 * Tests the /minecoins and /unlocks commands on a booted server with two joined players. The
 * unlock list is one comma-separated string split into sections by single-character markers, and
 * HasUnlockedProcedure takes the pair of markers that bound the section to search. Coverage
 * includes name and selector targets, error messages, permission levels, repair of a damaged list,
 * and the rule that giving or removing touches only the named section and only an exact id.
 */
package net.mcreator.madketplace;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.mcreator.madketplace.procedures.HasUnlockedProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

class CommandsTest {
	/**
	 * The expected shape of the unlock string. Dirt and grass_block sit in the item section
	 * between ! and the quote, and minecraft:overworld sits in the dimension section between £ and
	 * $. The player section runs between $ and %.
	 */
	static final String LAYOUT = "!,minecraft:dirt,minecraft:grass_block,\",£,minecraft:overworld,$,%,^,&,*,(,),-,=";

	static String run(MinecraftServer server, ServerPlayer player, String line) {
		Main.runLine(server, player, line);
		// Returns the newest message the player has received, or null if there is none; earlier
		// messages stay in the list.
		return player.messages.isEmpty() ? null : player.messages.get(player.messages.size() - 1);
	}

	@Test
	void minecoins() throws Exception {
		MinecraftServer server = Main.boot();
		ServerPlayer steve = Main.join(server, "Steve"), alex = Main.join(server, "Alex");
		// @a gives 250 to both players, and taking 100 from Alex leaves 150, which get @a then
		// reports for Steve first and Alex second.
		run(server, steve, "/minecoins give @a 250");
		run(server, steve, "/minecoins remove Alex 100");
		run(server, steve, "/minecoins get @a");
		assertEquals(List.of("§eSteve has 250 Minecoins", "§eAlex has 150 Minecoins"), steve.messages);
		// Without an amount the command fails to parse, and the error echoes the partial input.
		assertEquals("§cUnknown or incomplete command: minecoins give Alex", run(server, steve, "/minecoins give Alex"));
		assertEquals("§cNo player was found", run(server, steve, "/minecoins remove Bob 5"));
		// No lower bound: the balance may go negative.
		run(server, steve, "/minecoins remove Alex 400");
		// Taking 400 from Alex's 150 leaves -250.
		assertEquals(-250, alex.getData(MadketplaceModVariables.PLAYER_VARIABLES).minecoins);
		// Anyone may read their own balance; the rest needs permission level 2.
		server.getCommands().performPrefixedCommand(new CommandSourceStack(server, alex, 0), "/minecoins give Alex 9");
		server.getCommands().performPrefixedCommand(new CommandSourceStack(server, alex, 0), "/minecoins");
		// Both lines come from a level-0 source. The give is rejected with the parse error, while
		// the bare command prints Alex's own balance, still -250.
		assertEquals(List.of("§cUnknown or incomplete command: minecoins give Alex 9", "§eAlex has -250 Minecoins"), alex.messages);
	}

	@Test
	void unlocksKeepSectionsApart() throws Exception {
		MinecraftServer server = Main.boot();
		ServerPlayer steve = Main.join(server, "Steve"), alex = Main.join(server, "Alex");
		MadketplaceModVariables.PlayerVariables vars = steve.getData(MadketplaceModVariables.PLAYER_VARIABLES);
		// A damaged layout (a doubled comma, a marker without its comma, the end marker lost) is repaired.
		vars.PLAYER_UNLOCKS = LAYOUT.replace(",\",", ",,\"").replace("-,=", "-,");
		// The first replace turns the comma, quote, comma after grass_block into two commas
		// followed by the quote; the second drops = from the end. Running this get command
		// restores the exact LAYOUT as a side effect.
		assertEquals("§eSteve has minecraft:overworld.", run(server, steve, "/unlocks get dimension Steve minecraft:overworld"));
		assertEquals(LAYOUT, vars.PLAYER_UNLOCKS);

		run(server, steve, "/unlocks give item Steve minecraft:diamond");
		// @a reaches Alex too, as the later get for Alex confirms.
		run(server, steve, "/unlocks give dimension @a minecraft:the_nether");
		assertTrue(HasUnlockedProcedure.execute(steve, "minecraft:diamond", "!\""));
		// Diamond was given as an item, so it is found with the item-section pair and not with the
		// dimension pair.
		assertFalse(HasUnlockedProcedure.execute(steve, "minecraft:diamond", "£$"));
		assertFalse(HasUnlockedProcedure.execute(steve, "minecraft:the_nether", "!\""));
		assertEquals("§eAlex has minecraft:the_nether.", run(server, steve, "/unlocks get dimension Alex minecraft:the_nether"));
		// The same id in two sections: locking it in one leaves the other.
		run(server, steve, "/unlocks give dimension Steve minecraft:diamond");
		run(server, steve, "/unlocks remove item Steve minecraft:diamond");
		assertFalse(HasUnlockedProcedure.execute(steve, "minecraft:diamond", "!\""));
		assertTrue(HasUnlockedProcedure.execute(steve, "minecraft:diamond", "£$"));
		run(server, steve, "/unlocks remove dimension Steve minecraft:the_nether");
		assertEquals("§eSteve does not have minecraft:the_nether.", run(server, steve, "/unlocks get dimension Steve minecraft:the_nether"));
		// Locking an id leaves a longer id that starts with it.
		run(server, steve, "/unlocks give dimension Steve test:moon");
		run(server, steve, "/unlocks give dimension Steve test:moon_base");
		// Removal matches whole entries only, so test:moon_base survives while test:moon goes.
		run(server, steve, "/unlocks remove dimension Steve test:moon");
		assertEquals("§eSteve has test:moon_base.", run(server, steve, "/unlocks get dimension Steve test:moon_base"));
		assertEquals("§eSteve does not have test:moon.", run(server, steve, "/unlocks get dimension Steve test:moon"));

		// With the "-" marker lost, the repair puts it back and leaves the stored uuid's hyphens.
		vars.PLAYER_UNLOCKS = LAYOUT.replace("$", "$,Alex;" + alex.getStringUUID()).replace("-,", "");
		// The check itself triggers the repair. Alex's entry is still found, and afterwards the
		// string ends with the - marker and a comma.
		assertTrue(HasUnlockedProcedure.execute(steve, "Alex;" + alex.getStringUUID(), "$%"));
		assertTrue(vars.PLAYER_UNLOCKS.endsWith(",-,"));
		vars.PLAYER_UNLOCKS = LAYOUT.replace("$", "$,Alex;" + alex.getStringUUID());
		// Removing a player by name drops the whole name;uuid entry, which brings back exactly
		// LAYOUT.
		run(server, steve, "/unlocks remove player Steve Alex");
		assertEquals(LAYOUT, vars.PLAYER_UNLOCKS);
		// An id that is not in the item registry is refused with an error naming it.
		assertEquals("§cUnknown item 'minecraft:nothing'", run(server, steve, "/unlocks give item Steve minecraft:nothing"));
	}
}
