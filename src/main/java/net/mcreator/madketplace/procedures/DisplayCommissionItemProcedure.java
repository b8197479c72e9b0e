/*
 * Resolves the player's commission id to a one-item stack when IsValidRegistryNameProcedure
 * accepts it and the item exists. Otherwise it resets the commission to "-" and returns an air
 * stack.
 */
package net.mcreator.madketplace.procedures;

import java.util.Locale;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class DisplayCommissionItemProcedure {
	public static ItemStack execute(Entity entity) {
		if (entity == null)
			return ItemStack.EMPTY;
		ItemStack itemstack = ItemStack.EMPTY;
		if (IsValidRegistryNameProcedure.execute(((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).commission))) {
			itemstack = new ItemStack(
					(BuiltInRegistries.ITEM.get(ResourceLocation.parse(((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).commission).toLowerCase(Locale.ENGLISH))))).copy();
			// Unknown ids resolve to air in the item registry, so they fall through to the reset
			// below.
			if (Blocks.AIR.asItem() != itemstack.getItem()) {
				return itemstack;
			}
		}
		{
			MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
			_vars.commission = "-";
			_vars.markSyncDirty();
		}
		return new ItemStack(Blocks.AIR);
	}
}
