/*
 * Holds one shared instance of each event and picks one with equal odds.
 */
package com.alsatec.illagers_plus.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class IllagerEvents {
	
	static List<IllagerEvent> events = new ArrayList<IllagerEvent>();
	
	static {
		events.add(new EmptyEvent());
		events.add(new IllagerSiegeEvent());
	}
	
	public static IllagerEvent selectRandomEvent(Random random) {
		// With two entries, each pick has a 1 in 2 chance.
		return events.get(random.nextInt(events.size()));
	}

}
