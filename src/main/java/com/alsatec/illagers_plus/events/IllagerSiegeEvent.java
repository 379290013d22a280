/*
 * Drives a siege while the event timer allows it: it looks up the timer and the SiegeManager of
 * the level keyed by Level.f_46428_, takes a victim from that level's m_8890_(), and passes the
 * victim to siegeTick.
 */
package com.alsatec.illagers_plus.events;

import com.alsatec.illagers_plus.events.siege.IllagerEventTimerManager;
import com.alsatec.illagers_plus.events.siege.SiegeManager;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class IllagerSiegeEvent extends IllagerEvent {

	@Override
	public void tick(Level level) {
		if(level.f_46443_) return;
		ServerLevel overworld = level.m_142572_().m_129880_(Level.f_46428_);
		IllagerEventTimerManager timer = IllagerEventTimerManager.forWorld(overworld);
		ServerPlayer victim = null;
		SiegeManager manager = null;
		// Both lookups happen only when the timer permits; otherwise manager stays null and
		// nothing else runs.
		if(timer.canRunEvent()) {
			manager = SiegeManager.forWorld(overworld);
			victim = overworld.m_8890_();
		}
		// A null victim also skips the siege tick.
		if(manager != null && victim != null) {
			manager.siegeTick(victim);
		}
	}

}
