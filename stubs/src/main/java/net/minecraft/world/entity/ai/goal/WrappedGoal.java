// Stand-in for Minecraft's WrappedGoal.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {
	private final Goal goal;
	private final int priority;
	private boolean isRunning;

	public WrappedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	public boolean canBeReplacedBy(WrappedGoal other) {
		return this.goal.m_6767_() && other.priority < this.priority;
	}

	/**
	 * No guard against a second call, unlike the game's class.
	 */
	public void start() {
		this.isRunning = true;
		this.goal.m_8056_();
	}

	public void stop() {
		this.isRunning = false;
		this.goal.m_8041_();
	}

	public boolean isRunning() {
		return this.isRunning;
	}

	public Goal getGoal() {
		return this.goal;
	}
}
