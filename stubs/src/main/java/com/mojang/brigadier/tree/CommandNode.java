// Stand-in for Mojang's brigadier CommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Predicate<S> requirement;
	private final Command<S> command;
	private final List<CommandNode<S>> children = new ArrayList<>();

	public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
		this.name = name;
		this.type = type;
		this.requirement = requirement;
		this.command = command;
	}

	/**
	 * Keeps a duplicate name as a second child, unlike brigadier, which merges a same-named
	 * child's children into the existing node.
	 */
	public void addChild(CommandNode<S> node) {
		this.children.add(node);
	}

	public Collection<CommandNode<S>> getChildren() {
		return this.children;
	}

	public String getName() {
		return this.name;
	}

	public ArgumentType<?> getType() {
		return this.type;
	}

	public Command<S> getCommand() {
		return this.command;
	}

	public boolean canUse(S source) {
		return this.requirement.test(source);
	}
}
