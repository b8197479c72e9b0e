/*
 * Container for the trade terminal screen. It holds one slot backed by the item handler of the
 * item in the player's hand, plus the 36 player inventory slots. On every tick of a player with
 * this menu open, the selling-price procedure runs, so the price follows the slot content.
 */
package net.mcreator.madketplace.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.madketplace.init.MadketplaceModMenus;
import net.mcreator.madketplace.procedures.GetPriceOfSellingCurrentItemProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.SlotItemHandler;

@EventBusSubscriber
public class TradeTerminalMenu extends AbstractContainerMenu implements MadketplaceModMenus.MenuAccessor {
	/**
	 * String-keyed UI state, filled by MenuStateUpdateMessage with keys such as "2:auto".
	 */
	public final Map<String, Object> menuState = new HashMap<>();
	public final Player entity;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public TradeTerminalMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MadketplaceModMenus.TRADE_TERMINAL.get(), id);
		this.entity = inv.player;
		// The first extra-data byte is the hand's ordinal, 0 for main hand and 1 for off hand. The
		// held item must expose an item handler capability. Only this slot goes into customSlots,
		// under key 0.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(entity.getItemInHand(InteractionHand.values()[extraData.readByte()]).getCapability(Capabilities.ItemHandler.ITEM), 0, 79, 35)));
		// Slots 0 to 8 form the hotbar at y 142; 9 to 35 form three rows starting at y 84. Slot 9
		// lands at x 8, y 84 and slot 35 at x 152, y 120.
		for (int si = 0; si < 36; ++si)
			this.addSlot(new Slot(inv, si, 8 + si % 9 * 18, si < 9 ? 142 : 66 + si / 9 * 18));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// Returns the live map, so callers can reach slot 0 directly.
		return customSlots;
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player entity = event.getEntity();
		if (entity.containerMenu instanceof TradeTerminalMenu) {
			GetPriceOfSellingCurrentItemProcedure.execute(entity.level(), entity);
		}
	}
}
