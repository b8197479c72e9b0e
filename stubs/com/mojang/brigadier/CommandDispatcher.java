// Stand-in for Brigadier's CommandDispatcher: parses a line against the tree and runs its command.
package com.mojang.brigadier;

import java.util.*;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.*;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null);
	private CommandSyntaxException error;

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		error = null;
		CommandNode<S> node = parse(root, reader, source, arguments);
		if (node == null)
			throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, input, arguments));
	}

	/** Depth first: the first child whose text parses and that leads to a runnable node wins. */
	private CommandNode<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) {
		if (!reader.canRead())
			return node.command != null ? node : null;
		if (node != root) {
			if (reader.peek() != ' ')
				return null;
			reader.skip();
		}
		int start = reader.getCursor();
		// Brigadier tries only the literal child when the next word names one, and falls back to
		// the argument children otherwise; this stub tries every child in insertion order,
		// literals and arguments alike.
		for (CommandNode<S> child : node.children.values()) {
			reader.setCursor(start);
			if (!child.requirement.test(source))
				continue;
			try {
				if (child.type == null) {
					if (!reader.readUnquotedString().equals(child.name))
						continue;
				} else
					arguments.put(child.name, child.type.parse(reader, source));
			} catch (CommandSyntaxException e) {
				error = e;
				continue;
			}
			CommandNode<S> found = parse(child, reader, source, arguments);
			if (found != null)
				return found;
			arguments.remove(child.name);
		}
		return null;
	}
}
