/*
 * Works in three passes over the player's unlock string. First it appends any marker that is
 * absent, then it collapses double commas once, then it inserts commas before markers marker by
 * marker. Every step reads PLAYER_UNLOCKS from the entity again, so each test sees the result of
 * the steps before it, and each change flags the player variables for sync. Example: an empty
 * string ends as ",!,\",£,$,%,^,&,*,(,),-,=", which is the reset layout's markers with no entries
 * and a leading comma.
 */
package net.mcreator.madketplace.procedures;

import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.world.entity.Entity;

public class RepairStringProcedure {
	// Re-adds missing section markers, collapses double commas and makes sure each marker is preceded by a comma
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any missing marker is appended at the end with a trailing comma, in fixed order, so a
		// string missing several gets them in the same sequence as the reset layout. The first
		// marker also gets its leading comma here, since no pass below adds one.
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains("!")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				// Example: "minecraft:dirt" becomes "minecraft:dirt,!," and the later appends
				// continue after that trailing comma, so no marker is glued to the previous one.
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS + ",!,";
				_vars.markSyncDirty();
			}
		}
		// The markers are tested as single characters anywhere in the string, so an entry that
		// itself contains one of these characters hides a missing marker. "-" is tested and
		// prefixed with its trailing comma, since player uuids hold hyphens.
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains("\"")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS + "\",";
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains("£")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS + "£,";
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains("$")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS + "$,";
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains("%")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS + "%,";
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains("^")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS + "^,";
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains("&")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS + "&,";
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains("*")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS + "*,";
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains("(")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS + "(,";
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains(")")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS + "),";
				_vars.markSyncDirty();
			}
		}
		// A uuid's hyphens sit between hex digits, never directly before a comma, so a string
		// whose only hyphens are in uuids still gets "-," appended here.
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains("-,")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS + "-,";
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains("=")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				// "=" is appended without a trailing comma, matching the reset layout, which ends
				// in "-,=".
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS + "=";
				_vars.markSyncDirty();
			}
		}
		// This is a single left-to-right pass over non-overlapping matches, so ",," becomes ","
		// but ",,," becomes ",,". It only needs to run before the insertions below. Each of those
		// runs only when no occurrence of its marker already has a comma in front, so the comma it
		// adds never lands after another comma.
		if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains(",,")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.replace(",,", ",");
				_vars.markSyncDirty();
			}
		}
		// If even one quote already has a comma before it, this step does nothing, and any other
		// quote stays without one. Otherwise every quote is prefixed. Example: "grass_block\"£,"
		// becomes "grass_block,\"£," and the next step turns it into "grass_block,\",£,".
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains(",\"")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.replace("\"", ",\"");
				_vars.markSyncDirty();
			}
		}
		// Like the other single-character markers, replace prefixes every "£" in the string,
		// including any that appear inside an entry.
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains(",£")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.replace("£", ",£");
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains(",$")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.replace("$", ",$");
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains(",%")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.replace("%", ",%");
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains(",^")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.replace("^", ",^");
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains(",&")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.replace("&", ",&");
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains(",*")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.replace("*", ",*");
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains(",(")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.replace("(", ",(");
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains(",)")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.replace(")", ",)");
				_vars.markSyncDirty();
			}
		}
		// The test looks for ",-" but the rewrite targets "-,", so only a hyphen directly followed
		// by a comma gains the comma. Example: "),-,=" already passes and is left alone, while
		// ")-,=" becomes "),-,=". An entry that begins with a hyphen right after a comma also
		// passes the test.
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains(",-")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.replace("-,", ",-,");
				_vars.markSyncDirty();
			}
		}
		if (!(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.contains(",=")) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				// When it runs, this prefixes every "=" in the string, and it runs last so the
				// closing marker ends up as ",=".
				_vars.PLAYER_UNLOCKS = (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.replace("=", ",=");
				_vars.markSyncDirty();
			}
		}
	}
}
