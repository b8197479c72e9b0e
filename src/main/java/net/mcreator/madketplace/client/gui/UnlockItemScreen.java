/*
 * Client screen for the item-unlock menu. It draws only the price string from the menu's player
 * and a purchase button that sends UnlockButtonMessage id 0.
 */
package net.mcreator.madketplace.client.gui;

import net.mcreator.madketplace.network.UnlockButtonMessage;
import net.mcreator.madketplace.procedures.GetItemPriceProcedure;
import net.mcreator.madketplace.world.inventory.UnlockItemMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

public class UnlockItemScreen extends AbstractContainerScreen<UnlockItemMenu> {
	public UnlockItemScreen(UnlockItemMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Re-read every frame, so a price changed by a server sync shows without reopening the
		// screen.
		guiGraphics.drawString(this.font, GetItemPriceProcedure.execute(menu.entity), 61, 55, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Id 0 is also what UnlockBlockScreen sends for its purchase.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.madketplace.unlock_item.button_purchase"), e -> {
			PacketDistributor.sendToServer(new UnlockButtonMessage(0));
		}).bounds(this.leftPos + 60, this.topPos + 71, 56, 20).build());
	}
}
