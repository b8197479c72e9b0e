// Stand-in for the host's ServerPlayer: opens menus and, for the console's player, their screens.
package net.minecraft.server.level;

import java.util.OptionalInt;
import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	private final MinecraftServer server;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.server = server;
	}

	public MinecraftServer getServer() { return server; }

	public OptionalInt openMenu(MenuProvider provider) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		containerMenu = menu;
		// Opens the screen directly for the local client's player; the game's ServerPlayer sends
		// an open-screen packet instead.
		if (Minecraft.getInstance().player == this)
			Minecraft.getInstance().openScreenFor(menu, getInventory(), provider.getDisplayName());
		return OptionalInt.of(containerCounter);
	}
}
