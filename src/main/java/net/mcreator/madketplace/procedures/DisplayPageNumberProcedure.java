/*
 * Builds the page label from the translated template, putting the current page into %0 and the
 * page count into %1.
 */
package net.mcreator.madketplace.procedures;

import java.text.DecimalFormat;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class DisplayPageNumberProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// %0 shows unlockedPage plus one, so a stored 0 reads as 1. The page count is the number
		// of commas between the two barrier markers for unlockedType, found as length minus length
		// without commas. That count is divided by 105 with integer division, then one is added: 0
		// to 104 commas give 1 page, and 210 give 3. Both markers must be present in
		// PLAYER_UNLOCKS with the first before the second, or substring throws.
		return Component.translatable("gui.madketplace.unlocks_menu.label_page").getString()
				.replace("%0", (new DecimalFormat("##").format((((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedPage) + (1)))))
				.replace("%1",
						(new DecimalFormat("##")
								.format(
										((((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS)
												.substring(
														(((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS)
																.indexOf(
																		GetUnlockBarrierProcedure.execute(((0)),
																				((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType))))
															+ 1,
														((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS)
																.indexOf(
																		GetUnlockBarrierProcedure.execute(((1)),
																				((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType))))
												.length()
												- ((((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS)
														.substring(
																(((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS)
																		.indexOf(
																				GetUnlockBarrierProcedure.execute(((0)),
																						((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType))))
																	+ 1,
																((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS)
																		.indexOf(
																				GetUnlockBarrierProcedure.execute(((1)),
																						((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType))))
														.replace(",", "").length())))
										/ 105 + 1))));
	}
}
