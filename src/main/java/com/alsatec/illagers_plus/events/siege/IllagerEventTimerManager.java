/*
 * A countdown kept as level saved data. forWorld loads or creates the one instance stored under
 * its name, tick lowers the count by one until it reaches 0, and canRunEvent reports when it has.
 * setTick marks the data dirty, so a changed value is written on the next save.
 */
package com.alsatec.illagers_plus.events.siege;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Ticks until the next illager event, saved with the level. It starts at the full length of the
 * timer's boss bar.
 */
public class IllagerEventTimerManager extends SavedData {

	private int tick = 5500000;

	public static IllagerEventTimerManager forWorld(ServerLevel level) {
		// Calls with the same name get the same cached instance for the level. load runs only when
		// saved data exists.
		return level.m_8895_().m_164861_(IllagerEventTimerManager::load, IllagerEventTimerManager::new, "illagers_plus_event_timer");
	}

	private static IllagerEventTimerManager load(CompoundTag tag) {
		IllagerEventTimerManager manager = new IllagerEventTimerManager();
		// A missing Tick entry reads as 0, which makes an event runnable at once.
		manager.tick = tag.m_128451_("Tick");
		return manager;
	}

	public void tick() {
		// Counting stops at 0. A negative value from setTick is never changed, and canRunEvent
		// stays false for it.
		if (this.tick > 0) {
			this.setTick(this.tick - 1);
		}
	}

	public boolean canRunEvent() {
		return this.tick == 0;
	}

	public int getTick() {
		return this.tick;
	}

	public void setTick(int tick) {
		this.tick = tick;
		this.m_77762_();
	}

	@Override
	public CompoundTag m_7176_(CompoundTag tag) {
		tag.m_128405_("Tick", this.tick);
		return tag;
	}
}
