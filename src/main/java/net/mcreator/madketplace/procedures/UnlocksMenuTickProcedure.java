/*
 * Each tick, copies the open menu's "showFreeItems" and "prices" states into the player's
 * unlockedFree and unlockedPrices flags. After each copy it calls UnlocksMenuUpdateProcedure,
 * which can happen twice in one tick. When the entity is not a Player or the open menu is not a
 * MenuAccessor, both states read as false.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.init.MadketplaceModMenus;
import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class UnlocksMenuTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The update runs only when the menu state differs from the stored flag, so an unchanged
		// tick does nothing.
		if ((entity instanceof Player _plr && _plr.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
				? _menu.getMenuState(1, "showFreeItems", false)
				: false) != ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedFree)) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.unlockedFree = (entity instanceof Player _plr && _plr.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
						? _menu.getMenuState(1, "showFreeItems", false)
						: false);
				_vars.markSyncDirty();
			}
			UnlocksMenuUpdateProcedure.execute(world, entity);
		}
		// This check is independent of the one above.
		if ((entity instanceof Player _plr && _plr.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
				? _menu.getMenuState(1, "prices", false)
				: false) != ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedPrices)) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.unlockedPrices = (entity instanceof Player _plr && _plr.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
						? _menu.getMenuState(1, "prices", false)
						: false);
				_vars.markSyncDirty();
			}
			UnlocksMenuUpdateProcedure.execute(world, entity);
		}
	}
}
