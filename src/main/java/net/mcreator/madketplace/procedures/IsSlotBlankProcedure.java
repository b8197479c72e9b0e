/*
 * Closes the player's open container when it is an unlock item or unlock block menu whose first
 * slot holds nothing.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.init.MadketplaceModMenus;
import net.mcreator.madketplace.world.inventory.UnlockBlockMenu;
import net.mcreator.madketplace.world.inventory.UnlockItemMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class IsSlotBlankProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the menu does not expose its slots through MenuAccessor, the check sees
		// ItemStack.EMPTY, whose item is air, so the menu is closed as if the slot were empty.
		if (((entity instanceof Player _plr23 ? _plr23.containerMenu : null) instanceof UnlockItemMenu || (entity instanceof Player _plr25 ? _plr25.containerMenu : null) instanceof UnlockBlockMenu)
				&& (Blocks.AIR.asItem() == (entity instanceof Player _plrCldCheck24 && _plrCldCheck24.containerMenu instanceof MadketplaceModMenus.MenuAccessor _mAccessor26 ? _mAccessor26.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem()
						&& entity instanceof Player _player)) {
			_player.closeContainer();
		}
	}
}
