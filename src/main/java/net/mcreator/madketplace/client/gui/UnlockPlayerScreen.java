/*
 * Client screen for the player-unlock menu. It renders the viewed player as a model that follows
 * the mouse, with name and price labels and a purchase button that sends id 2. It works like the
 * entity screen, except that the model comes from GetViewedPlayerProcedure.
 */
package net.mcreator.madketplace.client.gui;

import net.mcreator.madketplace.network.UnlockButtonMessage;
import net.mcreator.madketplace.procedures.GetEntityNameProcedure;
import net.mcreator.madketplace.procedures.GetItemPriceProcedure;
import net.mcreator.madketplace.procedures.GetViewedPlayerProcedure;
import net.mcreator.madketplace.world.inventory.UnlockPlayerMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

public class UnlockPlayerScreen extends AbstractContainerScreen<UnlockPlayerMenu> {
	public UnlockPlayerScreen(UnlockPlayerMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawn after super.render so the model sits above the panel and slots rather than under
		// them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Only a LivingEntity result is drawn, inside the box from (63,10) to (113,50) at scale
		// 20; null or any other value leaves the area empty.
		if (GetViewedPlayerProcedure.execute(menu.entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsMouse(guiGraphics, leftPos + 63, topPos + 10, leftPos + 113, topPos + 50, 20, 0.0625f, mouseX, mouseY, livingEntity);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, GetEntityNameProcedure.execute(menu.entity), 61, 6, -12829636, false);
		guiGraphics.drawString(this.font, GetItemPriceProcedure.execute(menu.entity), 61, 55, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Sends id 2; the entity screen uses 1 and the dimension screen uses 3.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.madketplace.unlock_item.button_purchase"), e -> {
			PacketDistributor.sendToServer(new UnlockButtonMessage(2));
		}).bounds(this.leftPos + 60, this.topPos + 71, 56, 20).build());
	}
}
