// Stand-in for the host's Minecraft client: the console's player, a client level and the open screen.
package net.minecraft.client;

import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Player player;
	public ClientLevel level;
	public Screen screen;
	/** Where the client's text goes: the console prints it; tests may leave it quiet. */
	public java.util.function.Consumer<String> out = System.out::println;

	public static Minecraft getInstance() { return INSTANCE; }

	public void setScreen(Screen screen) {
		if (this.screen != null)
			this.screen.removed();
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	public void openScreenFor(AbstractContainerMenu menu, Inventory inventory, Component title) { setScreen(MenuScreens.create(menu, inventory, title)); }

	public void print(String line) { out.accept(line); }
}
