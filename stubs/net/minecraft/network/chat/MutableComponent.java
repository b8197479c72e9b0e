// Stand-in for the host's MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text, key;

	MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}

	/**
	 * Drops the style, unlike the game's component.
	 */
	public MutableComponent setStyle(Style style) {
		return this;
	}

	public String getString() { return key == null ? text : Language.getInstance().getOrDefault(key); }

	public String toString() { return getString(); }
}
