// Stand-in for the host's text Style.
package net.minecraft.network.chat;

public record Style(Boolean italic) {
	public static final Style EMPTY = new Style(null);

	public Style withItalic(Boolean italic) { return new Style(italic); }
}
