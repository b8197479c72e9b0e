// Stand-in for the host's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	public boolean visible = true, active = true;
	protected final Component message;

	protected AbstractWidget(Component message) { this.message = message; }

	public Component getMessage() { return message; }

	/**
	 * In the host, onPress belongs to AbstractButton, not AbstractWidget.
	 */
	public abstract void onPress();

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		if (visible)
			graphics.lines.add("[" + message.getString() + "]");
	}
}
