/*
 * Opens the unlock-block screen at a given position and puts a single copy of an item into its
 * display slot. GUIOpenProcedure gates the whole action. The slot is filled only after openMenu,
 * so the player's container is already the new menu. broadcastChanges then sends the slot content
 * to the client.
 */
package net.mcreator.madketplace.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.madketplace.init.MadketplaceModMenus;
import net.mcreator.madketplace.world.inventory.UnlockBlockMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class DenyAndAdvertiseProcedure {
	/**
	 * Opens the unlock-block menu showing one of the locked item, unless an unlock menu is already open.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (GUIOpenProcedure.execute(entity)) {
			if (entity instanceof ServerPlayer _ent) {
				// The position goes both into the menu's extra data buffer and into openMenu,
				// which sends it on to the client.
				BlockPos _bpos = BlockPos.containing(x, y, z);
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("UnlockBlock");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new UnlockBlockMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
				// Copies before resizing so the caller's stack keeps its count; a stack of 64
				// shows here as 1.
				ItemStack _setstack = itemstack.copy();
				_setstack.setCount(1);
				_menu.getSlots().get(0).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		}
	}
}
