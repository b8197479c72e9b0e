// Stand-in for the host's Font: text is rendered as text, so a character is one unit wide.
package net.minecraft.client.gui;

public class Font {
	public int width(String text) { return text.length(); }
}
