/*
 * Works out a dimension's price from numbered worth tags and stores it in the player's
 * currentPrice. It first writes a default, then walks six bands of candidate numbers, asking
 * DimensionTagProcedure for each number whether the dimension carries "madketplace:worth" plus
 * that number. Within a band the lowest match wins and ends the band.
 */
package net.mcreator.madketplace.procedures;

import java.text.DecimalFormat;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Sets the player's currentPrice from the "madketplace:worth<N>" dimension tags, checked band by
 * band; a match in a later band overwrites one from an earlier band.
 */
public class GetDimensionPriceProcedure {
	public static void execute(ResourceKey<Level> dimension, Entity entity) {
		if (dimension == null || entity == null)
			return;
		double num = 0;
		{
			MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
			// Default kept when no tag in any band matches.
			_vars.currentPrice = 10000;
			_vars.markSyncDirty();
		}
		for (int index0 = 0; index0 < 100; index0++) {
			// The "##" pattern prints whole numbers with no grouping or decimals, so 950 gives the
			// tag madketplace:worth950.
			if (DimensionTagProcedure.execute(entity.level().registryAccess(), dimension, "madketplace:worth" + new DecimalFormat("##").format(num))) {
				{
					MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
					_vars.currentPrice = num;
					_vars.markSyncDirty();
				}
				break;
			}
			num = num + 1;
		}
		num = 0;
		// Each later band resets num to 0 with a coarser step: 0 to 950 by 50 here, then 0 to 9500
		// by 500, 0 to 95000 by 5000 and 0 to 950000 by 50000. For a dimension tagged only
		// worth1500, bands one and two miss, band three matches at 1500 and the rest miss, leaving
		// 1500.
		for (int index1 = 0; index1 < 20; index1++) {
			if (DimensionTagProcedure.execute(entity.level().registryAccess(), dimension, "madketplace:worth" + new DecimalFormat("##").format(num))) {
				{
					MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
					_vars.currentPrice = num;
					_vars.markSyncDirty();
				}
				break;
			}
			num = num + 50;
		}
		num = 0;
		for (int index2 = 0; index2 < 20; index2++) {
			if (DimensionTagProcedure.execute(entity.level().registryAccess(), dimension, "madketplace:worth" + new DecimalFormat("##").format(num))) {
				{
					MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
					_vars.currentPrice = num;
					_vars.markSyncDirty();
				}
				break;
			}
			num = num + 500;
		}
		num = 0;
		for (int index3 = 0; index3 < 20; index3++) {
			if (DimensionTagProcedure.execute(entity.level().registryAccess(), dimension, "madketplace:worth" + new DecimalFormat("##").format(num))) {
				{
					MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
					_vars.currentPrice = num;
					_vars.markSyncDirty();
				}
				break;
			}
			num = num + 5000;
		}
		num = 0;
		for (int index4 = 0; index4 < 20; index4++) {
			if (DimensionTagProcedure.execute(entity.level().registryAccess(), dimension, "madketplace:worth" + new DecimalFormat("##").format(num))) {
				{
					MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
					_vars.currentPrice = num;
					_vars.markSyncDirty();
				}
				break;
			}
			num = num + 50000;
		}
		// num is not reset here. If band five found nothing it is 1000000, so this band tries
		// 1000000 to 10500000 in steps of 500000. If band five matched, this band starts at that
		// value, which matches again at once and keeps the same price.
		for (int index5 = 0; index5 < 20; index5++) {
			if (DimensionTagProcedure.execute(entity.level().registryAccess(), dimension, "madketplace:worth" + new DecimalFormat("##").format(num))) {
				{
					MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
					_vars.currentPrice = num;
					_vars.markSyncDirty();
				}
				break;
			}
			num = num + 500000;
		}
	}
}
