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

	/** The open screen drawn as text: its title, then every string, widget and slot item it draws. */
	public void printScreen() {
		if (screen == null)
			return;
		net.minecraft.client.gui.GuiGraphics graphics = new net.minecraft.client.gui.GuiGraphics();
		screen.render(graphics, 0, 0, 0);
		print("== " + screen.getTitle().getString() + " ==");
		graphics.lines.forEach(this::print);
	}

	/** Presses the visible widget whose text is the given one; false when the open screen has none. */
	public boolean click(String text) {
		for (net.minecraft.client.gui.components.AbstractWidget widget : screen == null ? java.util.List.<net.minecraft.client.gui.components.AbstractWidget>of() : screen.renderables)
			if (widget.visible && widget.active && widget.getMessage().getString().equalsIgnoreCase(text)) {
				widget.onPress();
				return true;
			}
		return false;
	}

	public void print(String line) { out.accept(line); }
}
