// Stand-in for Minecraft's Path.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.phys.Vec3;

/**
 * Only a target and reach, without Minecraft's node list.
 */
public class Path {
	private final Vec3 target;
	private final float reach;
	private boolean done;

	public Path(Vec3 target, float reach) {
		this.target = target;
		this.reach = reach;
	}

	public Vec3 getTargetPosition() {
		return this.target;
	}

	public float getReach() {
		return this.reach;
	}

	public boolean m_77392_() {
		return this.done;
	}

	public void setDone() {
		this.done = true;
	}
}
