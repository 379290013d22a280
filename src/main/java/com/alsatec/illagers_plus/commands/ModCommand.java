/*
 * Registers the "illagers_plus" root command, usable only when source.m_6761_(2) is true, and
 * attaches the event timer subcommand under it.
 */
package com.alsatec.illagers_plus.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

public class ModCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("illagers_plus").requires(source -> source.m_6761_(2)).then(SetEventTimerCommand.register()));
	}
}
