// Stand-in for the host's Checkbox: drawn as "[x] label" or "[ ] label"; pressing it toggles it.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
	private boolean selected;
	private OnValueChange onValueChange;

	Checkbox(Component message) { super(message); }

	public static Builder builder(Component message, Font font) { return new Builder(new Checkbox(message)); }

	/**
	 * Throws when no onValueChange was set; the host's builder defaults to a no-op listener.
	 */
	public void onPress() { onValueChange.onValueChange(this, selected = !selected); }

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		if (visible)
			graphics.lines.add((selected ? "[x] " : "[ ] ") + message.getString());
	}

	public interface OnValueChange { void onValueChange(Checkbox checkbox, boolean value); }

	public record Builder(Checkbox build) {
		public Builder pos(int x, int y) { return this; }

		public Builder onValueChange(OnValueChange onValueChange) {
			build.onValueChange = onValueChange;
			return this;
		}
	}
}
