package net.mcreator.madketplace.procedures;

import java.util.regex.Pattern;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.world.entity.Entity;

public class LockProcedure {
	public static void execute(Entity entity, String id, String identifier) {
		if (entity == null || id == null || identifier == null)
			return;
		{
			MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
			// Keeps the text before the opening marker, removes ",id" only inside that section and
			// only where a comma or the section's end follows (a longer id starting with id stays),
			// and keeps everything from the closing marker on. Both markers must be present, or
			// substring throws.
			_vars.PLAYER_UNLOCKS = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES).PLAYER_UNLOCKS.substring(0, (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES).PLAYER_UNLOCKS.indexOf(identifier.substring(0, 1), 0)))
					+ entity.getData(MadketplaceModVariables.PLAYER_VARIABLES).PLAYER_UNLOCKS
							.substring((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES).PLAYER_UNLOCKS.indexOf(identifier.substring(0, 1), 0)), (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES).PLAYER_UNLOCKS
									.indexOf(identifier.substring(1, 2), 0)))
							.replaceAll("," + Pattern.quote(id) + "(?=,|$)", "")
					+ entity.getData(MadketplaceModVariables.PLAYER_VARIABLES).PLAYER_UNLOCKS
							.substring((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES).PLAYER_UNLOCKS.indexOf(identifier.substring(1, 2), 0)), (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES).PLAYER_UNLOCKS.length()));
			_vars.markSyncDirty();
		}
	}
}
