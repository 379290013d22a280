// Stand-in for Mojang's brigadier ArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	protected final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
	protected Predicate<S> requirement = s -> true;
	protected Command<S> command;

	protected abstract T getThis();

	public abstract CommandNode<S> build();

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this.getThis();
	}

	/**
	 * Keeps the builder to build later, unlike brigadier, which builds the child node here at
	 * once.
	 */
	public T then(ArgumentBuilder<S, ?> argument) {
		this.arguments.add(argument);
		return this.getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return this.getThis();
	}

	protected <N extends CommandNode<S>> N withChildren(N node) {
		this.arguments.forEach(a -> node.addChild(a.build()));
		return node;
	}
}
