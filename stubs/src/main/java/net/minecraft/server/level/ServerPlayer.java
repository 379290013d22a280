// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	private final int permissionLevel;
	private final List<Component> receivedMessages = new ArrayList<>();
	private final Set<BossEvent> bossBars = new LinkedHashSet<>();
	public AbstractContainerMenu clientMenu;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, int permissionLevel) {
		super(level, name);
		this.server = server;
		this.permissionLevel = permissionLevel;
	}

	@Override
	public void m_6352_(Component message, UUID sender) {
		this.receivedMessages.add(message);
	}

	public List<Component> getReceivedMessages() {
		return this.receivedMessages;
	}

	public Set<BossEvent> getBossBars() {
		return this.bossBars;
	}

	/**
	 * Only stores the mode in this stub; the game also updates the client.
	 */
	public void setGameMode(GameType gameMode) {
		this.gameMode = gameMode;
	}

	/**
	 * Tries the block first, then a held non-empty item only on PASS; unlike the game, sneaking
	 * and spectator mode are never checked in this stub.
	 */
	public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
		BlockState state = this.f_19853_.m_8055_(hit.m_82425_());
		InteractionResult result = state.m_60734_().m_6227_(state, this.f_19853_, hit.m_82425_(), this, hand, hit);
		if (result != InteractionResult.PASS || this.m_21120_(hand).m_41619_()) return result;
		return this.m_21120_(hand).m_41720_().m_6225_(new UseOnContext(this, hand, hit));
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, (ServerLevel) this.f_19853_, this.m_20182_(), this.permissionLevel);
	}
}
