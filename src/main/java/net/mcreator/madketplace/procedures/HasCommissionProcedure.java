/*
 * Reports whether the entity's stored commission names a registered item other than air; a
 * malformed commission is reset to - as a side effect.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;

public class HasCommissionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (IsValidRegistryNameProcedure.execute((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).commission)) {
			// The item registry gives air for unknown names, so a well-formed but unregistered
			// name returns false and is not reset.
			return (Blocks.AIR.asItem() != BuiltInRegistries.ITEM.get(ResourceLocation.parse((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).commission.toLowerCase(java.util.Locale.ENGLISH))));
		} else {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				// - has no colon, so it fails the validity check and later calls take this branch
				// again.
				_vars.commission = "-";
				_vars.markSyncDirty();
			}
		}
		return false;
	}
}
