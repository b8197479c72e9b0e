/*
 * Accepts a string with non-empty text on both sides of its first colon and no double quote or
 * backslash, so a:b and a:b:c pass while :b and a: fail.
 */
package net.mcreator.madketplace.procedures;

public class IsValidRegistryNameProcedure {
	public static boolean execute(String string) {
		if (string == null)
			return false;
		return string.contains(":") && !string.substring(string.indexOf(":", 0) + 1).isEmpty() && !string.substring(0, string.indexOf(":", 0)).isEmpty() && !string.contains("\"") && !string.contains("\\");
	}
}
