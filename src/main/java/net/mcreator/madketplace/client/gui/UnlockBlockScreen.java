package net.mcreator.madketplace.client.gui;

import net.mcreator.madketplace.network.UnlockBlockButtonMessage;
import net.mcreator.madketplace.procedures.GetItemPriceProcedure;
import net.mcreator.madketplace.world.inventory.UnlockBlockMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class UnlockBlockScreen extends AbstractContainerScreen<UnlockBlockMenu> {
	private final int x, y, z;
	private final Player entity;
	Button button_purchase;

	public UnlockBlockScreen(UnlockBlockMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, GetItemPriceProcedure.execute(entity), 61, 55, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		button_purchase = Button.builder(Component.translatable("gui.madketplace.unlock_block.button_purchase"), e -> {
			PacketDistributor.sendToServer(new UnlockBlockButtonMessage(0, x, y, z));
		}).bounds(this.leftPos + 60, this.topPos + 71, 56, 20).build();
		this.addRenderableWidget(button_purchase);
	}
}
