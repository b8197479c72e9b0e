/*
 * On the server side only, computes the sell price of the item in slot 0 of the player's open mod
 * menu. GetPriceProcedure first stores the item's full price in currentPrice, and that value is
 * then scaled by the SELL_PERCENTAGE game rule.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.init.MadketplaceModGameRules;
import net.mcreator.madketplace.init.MadketplaceModMenus;
import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GetPriceOfSellingCurrentItemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(world.isClientSide())) {
			GetPriceProcedure.execute(world, entity,
					entity instanceof Player _plr && _plr.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY);
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				// Must run after the GetPriceProcedure call, which sets the base price; dividing
				// by 100.0 keeps fractions, so a price of 10 at 75 percent becomes 7.5.
				_vars.currentPrice = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES).currentPrice * world.getLevelData().getGameRules().getInt(MadketplaceModGameRules.SELL_PERCENTAGE) / 100.0;
				_vars.markSyncDirty();
			}
		}
	}
}
