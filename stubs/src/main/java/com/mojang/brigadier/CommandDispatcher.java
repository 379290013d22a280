// Stand-in for Mojang's brigadier CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		this.root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = this.root;
		// Splits on spaces and takes the first usable child that matches, with no quoting or
		// backtracking; brigadier reads the input with a StringReader and weighs every usable
		// branch.
		for (String word : input.trim().split(" +")) {
			CommandNode<S> next = null;
			CommandSyntaxException parseError = null;
			for (CommandNode<S> child : node.getChildren()) {
				if (!child.canUse(source)) continue;
				if (child.getType() == null) {
					if (child.getName().equals(word)) next = child;
				} else {
					try {
						arguments.put(child.getName(), child.getType().parse(word));
						next = child;
					} catch (CommandSyntaxException e) {
						parseError = e;
					}
				}
				if (next != null) break;
			}
			if (next == null) {
				if (parseError != null) throw parseError;
				throw new CommandSyntaxException(new LiteralMessage(node == this.root ? "Unknown command" : "Incorrect argument for command"));
			}
			node = next;
		}
		if (node.getCommand() == null) {
			throw new CommandSyntaxException(new LiteralMessage("Unknown or incomplete command"));
		}
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
