/*
 * Backs the entity unlock screen with a container menu that has no slots and carries only the
 * opening player and a string-keyed state map. It never closes on its own, shift-clicking moves
 * nothing, and getSlots reports an empty map, so anything a screen or procedure shares with it
 * goes through getMenuState.
 */
package net.mcreator.madketplace.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.madketplace.init.MadketplaceModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class UnlockEntityMenu extends AbstractContainerMenu implements MadketplaceModMenus.MenuAccessor {
	/**
	 * Handed out by reference from getMenuState, so a write through either path is seen by both.
	 */
	public final Map<String, Object> menuState = new HashMap<>();
	public final Player entity;

	public UnlockEntityMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MadketplaceModMenus.UNLOCK_ENTITY.get(), id);
		this.entity = inv.player;
	}

	@Override
	public boolean stillValid(Player player) {
		// The menu never closes on its own, whatever the player's distance or state.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.emptyMap();
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
