/*
 * Returns the one character at position index + modifier of a fixed marker string; positions past
 * 11 throw.
 */
package net.mcreator.madketplace.procedures;

public class GetUnlockBarrierProcedure {
	public static String execute(double modifier, double index) {
		return ("!\"£$%^&*()_+").substring((int) (index + modifier), (int) (1 + index + modifier));
	}
}
