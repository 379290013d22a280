/*
 * Base for the events that ModEvents picks at random and ticks.
 */
package com.alsatec.illagers_plus.events;

import net.minecraft.world.level.Level;

public abstract class IllagerEvent {

	abstract void tick(Level level);
}
