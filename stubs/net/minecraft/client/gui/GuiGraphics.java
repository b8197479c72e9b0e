// Stand-in for the host's GuiGraphics: the renderer's stand-in, which draws a screen as lines of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemLore;

public class GuiGraphics {
	public final List<String> lines = new ArrayList<>();

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		lines.add(text);
		return font.width(text);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	/** Draws the stack as its count and name, its custom name where that differs, and its lore. */
	public void renderItem(ItemStack stack, int x, int y) {
		if (stack.isEmpty())
			return;
		ItemLore lore = stack.get(DataComponents.LORE);
		String name = stack.getHoverName().getString(), plain = stack.getItem().getDefaultInstance().getHoverName().getString();
		lines.add("item: " + stack.getCount() + " " + plain + (name.equals(plain) ? "" : " \"" + name + "\"") + (lore == null ? "" : " " + lore.lines().stream().map(Component::getString).toList()));
	}
}
