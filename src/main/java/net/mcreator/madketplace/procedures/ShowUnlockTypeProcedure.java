/*
 * Maps unlockedType to a translated section label for the unlocks menu: 0 items, 1 entities, 2
 * dimensions, 3 players. Any other value gives "ERROR" and a null entity gives an empty string.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ShowUnlockTypeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType == 0) {
			return Component.translatable("gui.madketplace.unlocks_menu.label_section_items").getString();
		} else if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType == 1) {
			return Component.translatable("gui.madketplace.unlocks_menu.label_section_entities").getString();
		} else if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType == 2) {
			return Component.translatable("gui.madketplace.unlocks_menu.label_section_dimensions").getString();
		} else if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType == 3) {
			return Component.translatable("gui.madketplace.unlocks_menu.label_section_players").getString();
		} else {
			// This method does not clamp the value. SwitchUnlockTypeProcedure brings it back to 0
			// when a step from 3 reaches 4.
			return "ERROR";
		}
	}
}
