/*
 * Stores in currentPrice, via GetPriceProcedure, the full price of the item in slot 0 of the
 * player's open mod menu, or of an empty stack when none is open, with no sell percentage applied.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.init.MadketplaceModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GetPriceOfSellingItemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		GetPriceProcedure.execute(world, entity, entity instanceof Player _plr && _plr.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY);
	}
}
