// Stand-in for Mojang's brigadier SimpleCommandExceptionType.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class SimpleCommandExceptionType {
	private final Message message;

	public SimpleCommandExceptionType(Message message) {
		this.message = message;
	}

	public CommandSyntaxException create() {
		// Brigadier also passes the exception type itself to the exception; here only the message
		// is passed.
		return new CommandSyntaxException(this.message);
	}
}
