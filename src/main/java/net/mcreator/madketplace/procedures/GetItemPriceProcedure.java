/*
 * Builds the price label: the translated label_price text plus currentPrice formatted with no
 * decimals, where the default half-even rounding turns 7.5 into 8; a null entity gives an empty
 * string.
 */
package net.mcreator.madketplace.procedures;

import java.text.DecimalFormat;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class GetItemPriceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (Component.translatable("gui.madketplace.unlock_block.label_price").getString()
				+ new DecimalFormat("##").format(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES).currentPrice));
	}
}
