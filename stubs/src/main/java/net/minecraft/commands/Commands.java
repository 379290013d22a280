// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Commands {
	private static final Logger LOGGER = LogManager.getLogger();
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		LiteralArgumentBuilder<CommandSourceStack> gamerule = m_82127_("gamerule").requires(s -> s.m_6761_(2));
		// Only boolean rules get subcommands here, each taking a literal true or false; Minecraft
		// also covers integer rules and lets a bare rule name query the current value.
		GameRules.getRuleTypes().forEach((key, type) -> {
			if (!(type.createRule() instanceof GameRules.BooleanValue)) return;
			gamerule.then(m_82127_(key.m_46328_()).then(setRule(key, true)).then(setRule(key, false)));
		});
		this.dispatcher.register(gamerule);
		LiteralArgumentBuilder<CommandSourceStack> summon = m_82127_("summon").requires(s -> s.m_6761_(2));
		// One literal per registered entity type with optional integer coordinates, unlike
		// Minecraft's summon, which takes an entity argument, a fractional position and NBT.
		for (EntityType<?> type : ForgeRegistries.ENTITIES) {
			summon.then(m_82127_(type.getRegistryName().toString()).executes(c -> summon(c.getSource(), type, new BlockPos(c.getSource().m_81371_().f_82479_, c.getSource().m_81371_().f_82480_, c.getSource().m_81371_().f_82481_)))
					.then(m_82129_("x", IntegerArgumentType.integer()).then(m_82129_("y", IntegerArgumentType.integer()).then(m_82129_("z", IntegerArgumentType.integer())
							.executes(c -> summon(c.getSource(), type, new BlockPos(IntegerArgumentType.getInteger(c, "x"), IntegerArgumentType.getInteger(c, "y"), IntegerArgumentType.getInteger(c, "z"))))))));
		}
		this.dispatcher.register(summon);
	}

	@SuppressWarnings("unchecked")
	private static LiteralArgumentBuilder<CommandSourceStack> setRule(GameRules.Key<?> key, boolean value) {
		return m_82127_(String.valueOf(value)).executes(c -> {
			c.getSource().m_81372_().m_46469_().m_46170_((GameRules.Key<GameRules.BooleanValue>) key).set(value);
			c.getSource().m_81354_(new TextComponent("Gamerule " + key + " is now set to: " + value), true);
			return 1;
		});
	}

	private static int summon(CommandSourceStack source, EntityType<?> type, BlockPos pos) throws CommandSyntaxException {
		Entity entity = type.spawn(source.m_81372_(), pos, MobSpawnType.COMMAND);
		if (entity == null) throw new CommandSyntaxException(new TextComponent("Unable to summon entity"));
		source.m_81354_(new TextComponent("Summoned new " + type.getRegistryName()), true);
		return 1;
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return this.dispatcher;
	}

	public int performCommand(CommandSourceStack source, String command) {
		try {
			return this.dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			// Sends only the message, without the input excerpt marked with the error position
			// that Minecraft adds.
			source.m_81352_(e.getRawMessage() instanceof Component c ? c : new TextComponent(e.getRawMessage().getString()));
		} catch (RuntimeException e) {
			LOGGER.error("Command exception: {}", command, e);
			source.m_81352_(new TextComponent("An unexpected error occurred trying to execute that command"));
		}
		return 0;
	}
}
