/*
 * Builds the "event_timer set <amount>" command subtree and applies the parsed amount to the event
 * timer of one fixed level. The argument parser still accepts 0, but setTimer rejects it, so only
 * values of 1 or more reach the timer.
 */
package com.alsatec.illagers_plus.commands;

import com.alsatec.illagers_plus.events.siege.IllagerEventTimerManager;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.level.Level;

public class SetEventTimerCommand {

	public static ArgumentBuilder<CommandSourceStack, ?> register() {

		return Commands.m_82127_("event_timer").requires(source -> source.m_6761_(2))
				.then(Commands.m_82127_("set").then(Commands.m_82129_("amount", IntegerArgumentType.integer(0)).executes(context -> {
					return setTimer(context.getSource(), IntegerArgumentType.getInteger(context, "amount"));
				})));
	}

	private static int setTimer(CommandSourceStack source, int amount) throws CommandSyntaxException {
		// A zero amount throws with the translated "invalid" message and leaves the timer
		// unchanged. IPLanguageProvider gives that key its English text.
		if (amount > 0) {
			// The level is always the one keyed by Level.f_46428_, reached through the source's
			// server. It is never taken from the command's arguments.
			IllagerEventTimerManager timer = IllagerEventTimerManager.forWorld(source.m_81373_().m_20194_().m_129880_(Level.f_46428_));
			timer.setTick(amount);
		}else {
			throw new SimpleCommandExceptionType(new TranslatableComponent("illagers_plus.commands.event_timer.invalid")).create();
		}
		return 0;
	}
}
