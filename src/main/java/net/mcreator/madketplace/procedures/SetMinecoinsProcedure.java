/*
 * Formats the player's minecoins with the pattern "##.##": at most two decimals, trailing zeros
 * dropped, and no grouping. For example 3.0 gives "3" and 12.345 gives "12.35". A null entity
 * gives an empty string.
 */
package net.mcreator.madketplace.procedures;

import java.text.DecimalFormat;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.world.entity.Entity;

public class SetMinecoinsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("##.##").format((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).minecoins));
	}
}
