/*
 * Handles use of a paywall item by showing the item stored inside it on the unlock-item screen and
 * then setting that item's price. Nothing opens on the client side, when no item is wrapped, or
 * when GUIOpenProcedure refuses. Otherwise the screen opens first, its display slot then gets one
 * synced copy, and the price procedure runs last.
 */
package net.mcreator.madketplace.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.madketplace.init.MadketplaceModMenus;
import net.mcreator.madketplace.world.inventory.UnlockItemMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class PaywallRightclickedProcedure {
	/**
	 * Opens the unlock-item menu for the item the paywall wraps, with its price, as the tick
	 * conversion does.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// When itemN is absent, getCompound yields an empty compound, which parseOptional turns
		// into an empty stack.
		ItemStack savedItem = ItemStack.parseOptional(world.registryAccess(), itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getCompound("itemN"));
		// GUIOpenProcedure is evaluated only after the side and empty-item checks pass.
		if (!world.isClientSide() && !savedItem.isEmpty() && GUIOpenProcedure.execute(entity)) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(x, y, z);
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("UnlockItem");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new UnlockItemMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
			// Filling the slot relies on openMenu having already replaced the player's container.
			if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
				ItemStack _setstack = savedItem.copy();
				_setstack.setCount(1);
				_menu.getSlots().get(0).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			// Priced from the wrapped item, not from the paywall stack itself.
			GetPriceProcedure.execute(world, entity, savedItem);
		}
	}
}
