/*
 * Backs the unlocks browser with a container menu holding a grid of 105 display-only slots, 15
 * across and 7 down, all backed by one 105-slot handler. A static post-tick subscriber checks
 * every player each tick. For any player with this menu open, it calls UnlocksMenuTickProcedure
 * with that player's level. getSlots hands back the live slot map, and menuState is the shared
 * mutable state map.
 */
package net.mcreator.madketplace.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.madketplace.init.MadketplaceModMenus;
import net.mcreator.madketplace.procedures.UnlocksMenuTickProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

@EventBusSubscriber
public class UnlocksMenuMenu extends AbstractContainerMenu implements MadketplaceModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Player entity;
	/**
	 * Slot i sits at column i % 15 and row i / 15, 18 pixels apart from (8, 18). For i = 104 that
	 * is column 14 and row 6, so x = 8 + 252 = 260 and y = 18 + 108 = 126.
	 */
	private final IItemHandler internal = new ItemStackHandler(105);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public UnlocksMenuMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MadketplaceModMenus.UNLOCKS_MENU.get(), id);
		this.entity = inv.player;
		// Display only.
		for (int i = 0; i < 105; i++)
			this.customSlots.put(i, this.addSlot(new SlotItemHandler(internal, i, 8 + i % 15 * 18, 18 + i / 15 * 18) {
				@Override
				public boolean mayPickup(Player entity) {
					return false;
				}

				@Override
				public boolean mayPlace(ItemStack itemstack) {
					return false;
				}
			}));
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
		// This returns the live map rather than a read-only view, so any change a caller makes
		// alters this menu's lookup table.
		return customSlots;
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player entity = event.getEntity();
		// The handler runs on every player's post tick, but only players with this menu open reach
		// the procedure.
		if (entity.containerMenu instanceof UnlocksMenuMenu) {
			UnlocksMenuTickProcedure.execute(entity.level(), entity);
		}
	}
}
