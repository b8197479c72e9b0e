/*
 * Client screen for the trade terminal menu. It shows the player's coin and price text and, while
 * the player has a commission, the commissioned item and a cancel button. All displayed values are
 * recomputed from the menu's player by the procedure classes on every frame. The two buttons only
 * send a TradeTerminalButtonMessage carrying their id to the server.
 */
package net.mcreator.madketplace.client.gui;

import net.mcreator.madketplace.network.TradeTerminalButtonMessage;
import net.mcreator.madketplace.procedures.DisplayCommissionItemModelProcedure;
import net.mcreator.madketplace.procedures.DisplayCommissionItemProcedure;
import net.mcreator.madketplace.procedures.GetItemPriceProcedure;
import net.mcreator.madketplace.procedures.HasCommissionProcedure;
import net.mcreator.madketplace.procedures.SetMinecoinsProcedure;
import net.mcreator.madketplace.world.inventory.TradeTerminalMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class TradeTerminalScreen extends AbstractContainerScreen<TradeTerminalMenu> {
	private final Player entity;
	/**
	 * Created in init and read by renderBg, so it must not be touched before init has run.
	 */
	Button button_cancel;

	public TradeTerminalScreen(TradeTerminalMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.entity = container.entity;
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Visibility is reset every frame from the commission state, so the button appears or
		// hides as soon as that state changes, without reopening the screen.
		button_cancel.visible = HasCommissionProcedure.execute(entity);
		if (button_cancel.visible) {
			guiGraphics.renderItem(DisplayCommissionItemProcedure.execute(entity), this.leftPos + 142, this.topPos + 17);
			// The second icon is drawn only when the procedure returns an ItemEntity; any other
			// result leaves that spot empty.
			if (DisplayCommissionItemModelProcedure.execute(entity) instanceof ItemEntity model)
				guiGraphics.renderItem(model.getItem(), this.leftPos + 142, this.topPos + 40);
		}
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner, whereas renderBg adds
		// leftPos and topPos itself.
		guiGraphics.drawString(this.font, SetMinecoinsProcedure.execute(entity), 7, 7, -12829636, false);
		guiGraphics.drawString(this.font, GetItemPriceProcedure.execute(entity), 61, 55, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// This screen sends ids 0 and 1, and UnlocksMenuScreen sends 2 to 4 through the same
		// message type, so a new button needs an id outside that range.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.madketplace.trade_terminal.button_unlocks"), e -> PacketDistributor.sendToServer(new TradeTerminalButtonMessage(0)))
				.bounds(this.leftPos + 7, this.topPos + 17, 56, 20).build());
		button_cancel = this.addRenderableWidget(Button.builder(Component.translatable("gui.madketplace.trade_terminal.button_cancel"), e -> PacketDistributor.sendToServer(new TradeTerminalButtonMessage(1)))
				.bounds(this.leftPos + 120, this.topPos + 55, 50, 20).build());
	}
}
