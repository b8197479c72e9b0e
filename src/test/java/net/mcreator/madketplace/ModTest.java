package net.mcreator.madketplace;

import org.junit.jupiter.api.BeforeEach;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** Boots the mod through the stand-in host with a fresh server and Steve, the console's player. */
abstract class ModTest {
	MinecraftServer server;
	ServerPlayer player;
	MadketplaceModVariables.PlayerVariables vars;

	/**
	 * Each test gets a new server and player, so nothing carries over between tests.
	 */
	@BeforeEach
	void boot() throws Exception {
		server = Main.boot();
		player = Main.join(server, "Steve");
		// Tests write through this reference and read back what commands changed, so it must be
		// the object the mod itself uses.
		vars = player.getData(MadketplaceModVariables.PLAYER_VARIABLES);
	}

	void run(String... lines) {
		for (String line : lines)
			Main.runLine(server, player, line);
	}
}
