// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) { this.string = string; }

	public int getCursor() { return cursor; }

	public void setCursor(int cursor) { this.cursor = cursor; }

	public boolean canRead() { return cursor < string.length(); }

	public char peek() { return string.charAt(cursor); }

	public void skip() { cursor++; }

	public String getRemaining() { return string.substring(cursor); }

	public void setRemainingRead() { cursor = string.length(); }

	/** Reads up to the next space. */
	public String readUnquotedString() {
		// Brigadier stops at the first character that is not a letter, digit, _, -, . or +, so
		// here characters such as : and @ are read too.
		int start = cursor;
		while (canRead() && peek() != ' ')
			cursor++;
		return string.substring(start, cursor);
	}

	public double readDouble() throws CommandSyntaxException {
		String text = readUnquotedString();
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) { throw new CommandSyntaxException("Invalid double '" + text + "'"); }
	}

	public int readInt() throws CommandSyntaxException {
		String text = readUnquotedString();
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) { throw new CommandSyntaxException("Invalid integer '" + text + "'"); }
	}
}
