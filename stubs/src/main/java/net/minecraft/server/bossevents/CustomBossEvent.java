// Stand-in for Minecraft's CustomBossEvent.
package net.minecraft.server.bossevents;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.BossEvent;

public class CustomBossEvent extends ServerBossEvent {
	/**
	 * The id is ignored; Minecraft stores it.
	 */
	public CustomBossEvent(ResourceLocation id, Component name) {
		super(name, BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.PROGRESS);
	}
}
