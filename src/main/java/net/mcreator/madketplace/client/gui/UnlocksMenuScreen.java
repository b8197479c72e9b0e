/*
 * Client screen for paging through unlocks. Its labels show the unlock type and the page number
 * from the menu's player, and it has three buttons named by BUTTONS and two checkboxes named by
 * CHECKBOXES. The buttons reuse TradeTerminalButtonMessage with ids that follow the terminal's
 * own. Checkbox changes are sent as named menu-state updates.
 */
package net.mcreator.madketplace.client.gui;

import net.mcreator.madketplace.network.MenuStateUpdateMessage;
import net.mcreator.madketplace.network.TradeTerminalButtonMessage;
import net.mcreator.madketplace.procedures.DisplayPageNumberProcedure;
import net.mcreator.madketplace.procedures.ShowUnlockTypeProcedure;
import net.mcreator.madketplace.world.inventory.UnlocksMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class UnlocksMenuScreen extends AbstractContainerScreen<UnlocksMenuMenu> {
	/**
	 * Order fixes both the message id and the position: entry i sends 2 + i and sits at x 7 + 60i.
	 * So previous sends 2 at x 7, next sends 3 at x 67 and switch sends 4 at x 127.
	 */
	private static final String[] BUTTONS = {"previous", "next", "switch"};
	/**
	 * Each name forms part of the translation key and is also the name sent with the state update.
	 */
	private static final String[] CHECKBOXES = {"showFreeItems", "prices"};
	private final Player entity;

	public UnlocksMenuScreen(UnlocksMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.entity = container.entity;
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, ShowUnlockTypeProcedure.execute(entity), 7, 5, -12829636, false);
		guiGraphics.drawString(this.font, DisplayPageNumberProcedure.execute(entity), 220, 5, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		for (int i = 0; i < BUTTONS.length; i++) {
			// Copied into a local because the lambda can only capture an effectively final
			// variable, not the loop counter.
			int buttonID = i;
			this.addRenderableWidget(Button.builder(Component.translatable("gui.madketplace.unlocks_menu.button_" + BUTTONS[i]), e -> PacketDistributor.sendToServer(new TradeTerminalButtonMessage(2 + buttonID)))
					.bounds(this.leftPos + 7 + i * 60, this.topPos + 148, 56, 20).build());
		}
		for (int i = 0; i < CHECKBOXES.length; i++) {
			String name = CHECKBOXES[i];
			// Checkboxes stack 16 pixels apart, at y 140 and 156. Each change sends element type 1
			// with the name and the new value, for example getMenuState(1, "prices", d) would look
			// for the key "1:prices".
			this.addRenderableWidget(Checkbox.builder(Component.translatable("gui.madketplace.unlocks_menu." + name), this.font).pos(this.leftPos + 190, this.topPos + 140 + i * 16)
					.onValueChange((checkbox, value) -> PacketDistributor.sendToServer(new MenuStateUpdateMessage(1, name, value))).build());
		}
	}
}
