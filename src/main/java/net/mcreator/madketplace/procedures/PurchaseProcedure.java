/*
 * Completes a purchase from the open marketplace menu. The item in menu slot 0 is the goods. If
 * the player's minecoins cover currentPrice, the price is deducted, that item is unlocked, and a
 * purchase message is shown. Paywall items for that item in the inventory are then swapped for the
 * real item, and the menu is closed. Otherwise a message that the player cannot afford it is
 * shown.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.init.MadketplaceModItems;
import net.mcreator.madketplace.init.MadketplaceModMenus;
import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class PurchaseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		// The price may equal the balance: a price of 10 against 10 coins passes and leaves 0,
		// while a price of 10 against 9 coins goes to the message branch.
		if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentPrice <= (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).minecoins) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.minecoins = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).minecoins
						- (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentPrice;
				_vars.markSyncDirty();
			}
			// Slot 0 is read through the open menu. If the player has no marketplace menu open,
			// the stack is ItemStack.EMPTY, whose item is air.
			UnlockProcedure.execute(world, entity, BuiltInRegistries.ITEM.getKey((entity instanceof Player _plr && _plr.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem()).toString(), "!\"");
			// ItemStack.getDisplayName wraps the name in square brackets, so both are removed
			// before the name is passed on. For example "[Diamond]" becomes "Diamond".
			PurchaseTextProcedure.execute(world, x, y, z, entity,
					(entity instanceof Player _plr && _plr.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY)
							.getDisplayName().getString().replace("]", "").replace("[", ""));
			i = 0;
			if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEntity) {
				for (int index0 = 0; index0 < _modHandlerEntity.getSlots(); index0++) {
					ItemStack itemstackiterator = _modHandlerEntity.getStackInSlot(index0).copy();
					// A slot is replaced only if it holds a paywall whose custom-data string
					// "item" equals the purchased item's registry id. Every slot is checked, so
					// several matching paywalls are all replaced.
					if (itemstackiterator.getItem() == MadketplaceModItems.PAYWALL.get() && itemstackiterator
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("item")
							.equals(((BuiltInRegistries.ITEM.getKey((entity instanceof Player _plr && _plr.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem()).toString()))))
						if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler) {
							ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).copy();
							// The replacement keeps the paywall's count: a stack of 3 paywalls
							// becomes 3 of the bought item, with slot 0's components copied over.
							_setstack.setCount(itemstackiterator.getCount());
							// i starts at 0 and goes up once per loop pass, so it always names the
							// same slot as index0.
							_modHandler.setStackInSlot((int) i, _setstack);
						}
					i = i + 1;
				}
			}
			// All the slot-0 reads above depend on containerMenu still being the marketplace menu,
			// so the close has to come after them.
			if (entity instanceof Player _player)
				_player.closeContainer();
		} else {
			// Nothing is deducted or unlocked on this path. Only the message procedure runs.
			BrokeTextProcedure.execute(world, x, y, z, entity);
		}
	}
}
