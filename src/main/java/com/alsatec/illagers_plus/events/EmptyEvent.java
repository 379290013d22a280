/*
 * One-shot event: its first tick sends a chat message to the players found in the level keyed by
 * Level.f_46428_, and later ticks do nothing.
 */
package com.alsatec.illagers_plus.events;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EmptyEvent extends IllagerEvent {

	/**
	 * Nothing in this class clears it, so the single shared instance held by IllagerEvents sends
	 * its message only once.
	 */
	boolean flag;

	@Override
	void tick(Level level) {
		if(!this.flag) {
			for(ServerPlayer p : level.m_142572_().m_129880_(Level.f_46428_).m_8795_(LivingEntity::m_6084_)) {
				p.m_6352_(new TextComponent("You feel safe and easy...for now...").m_130940_(ChatFormatting.AQUA), Util.f_137441_);
			}
	        flag = true;
		}
	}

}
