// Stand-in for Minecraft's ServerBossEvent.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
	private final Set<ServerPlayer> players = new LinkedHashSet<>();

	public ServerBossEvent(Component name, BossEvent.BossBarColor color, BossEvent.BossBarOverlay overlay) {
		super(name, color, overlay);
	}

	/**
	 * Adds to the player's own set instead of sending a packet as Minecraft does.
	 */
	public void m_6543_(ServerPlayer player) {
		if (this.players.add(player)) player.getBossBars().add(this);
	}

	public void m_6539_(ServerPlayer player) {
		if (this.players.remove(player)) player.getBossBars().remove(this);
	}

	public void m_7706_() {
		Set.copyOf(this.players).forEach(this::m_6539_);
	}
}
