// Stand-in for Mojang's brigadier IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
	private final int minimum;

	private IntegerArgumentType(int minimum) {
		this.minimum = minimum;
	}

	public static IntegerArgumentType integer() {
		return new IntegerArgumentType(Integer.MIN_VALUE);
	}

	public static IntegerArgumentType integer(int min) {
		return new IntegerArgumentType(min);
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return context.getArgument(name, Integer.class);
	}

	/**
	 * Parses a whole String, unlike brigadier, which reads it from a StringReader.
	 */
	@Override
	public Integer parse(String word) throws CommandSyntaxException {
		int value;
		try {
			value = Integer.parseInt(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException(new LiteralMessage("Invalid integer '" + word + "'"));
		}
		if (value < this.minimum) {
			throw new CommandSyntaxException(new LiteralMessage("Integer must not be less than " + this.minimum + ", found " + value));
		}
		return value;
	}
}
