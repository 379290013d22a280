// Stand-in for Forge's WorldEvent.
package net.minecraftforge.event.world;

import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class WorldEvent extends Event {
	private final Level world;

	public WorldEvent(Level world) {
		this.world = world;
	}

	public Level getWorld() {
		return this.world;
	}

	public static class Load extends WorldEvent {
		public Load(Level world) {
			super(world);
		}
	}

	public static class Save extends WorldEvent {
		public Save(Level world) {
			super(world);
		}
	}
}
