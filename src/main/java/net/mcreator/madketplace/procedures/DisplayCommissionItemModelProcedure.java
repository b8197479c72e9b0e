/*
 * Turns a player's commission item id into an ItemEntity at the origin for display, or clears the
 * commission and returns null. An id passes when it contains a colon and has a non-empty namespace
 * before it: "minecraft:apple" yields an apple entity, while ":apple" or "apple" resets the
 * commission to "-".
 */
package net.mcreator.madketplace.procedures;

import java.util.Locale;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class DisplayCommissionItemModelProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		ItemStack itemstack = ItemStack.EMPTY;
		if (((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).commission).contains(":")
				&& !((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).commission).substring(((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).commission).indexOf(":", 0)).isEmpty()
				&& !((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).commission).substring(0, ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).commission).indexOf(":", 0)).isEmpty()) {
			itemstack = new ItemStack(
					(BuiltInRegistries.ITEM.get(ResourceLocation.parse(((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).commission).toLowerCase(Locale.ENGLISH)))))
							.copy();
			// An id missing from the item registry resolves to air, which also resets the
			// commission; a malformed id throws in parse before this check is reached.
			if (Blocks.AIR.asItem() != itemstack.getItem()) {
				return new ItemEntity(entity.level(), 0, 0, 0, itemstack);
			} else {
				{
					MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
					_vars.commission = "-";
					_vars.markSyncDirty();
				}
				return null;
			}
		} else {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.commission = "-";
				_vars.markSyncDirty();
			}
			return null;
		}
	}
}
