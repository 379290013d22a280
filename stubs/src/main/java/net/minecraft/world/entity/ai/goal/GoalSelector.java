// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Has no way to disable flags, unlike the game's selector.
 */
public class GoalSelector {
	private final List<WrappedGoal> availableGoals = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	public void m_25352_(int priority, Goal goal) {
		this.availableGoals.add(new WrappedGoal(priority, goal));
	}

	public List<WrappedGoal> getAvailableGoals() {
		return this.availableGoals;
	}

	public void tick() {
		for (WrappedGoal goal : List.copyOf(this.availableGoals)) {
			if (goal.isRunning() && !goal.getGoal().m_8045_()) goal.stop();
		}
		this.lockedFlags.values().removeIf(goal -> !goal.isRunning());
		for (WrappedGoal goal : List.copyOf(this.availableGoals)) {
			if (goal.isRunning() || !this.canTake(goal) || !goal.getGoal().m_8036_()) continue;
			for (Goal.Flag flag : goal.getGoal().m_7684_()) {
				WrappedGoal holder = this.lockedFlags.put(flag, goal);
				if (holder != null && holder.isRunning()) holder.stop();
			}
			goal.start();
		}
		for (WrappedGoal goal : new ArrayList<>(this.availableGoals)) {
			if (goal.isRunning()) goal.getGoal().m_8037_();
		}
	}

	private boolean canTake(WrappedGoal goal) {
		for (Goal.Flag flag : goal.getGoal().m_7684_()) {
			WrappedGoal holder = this.lockedFlags.get(flag);
			if (holder != null && !holder.canBeReplacedBy(goal)) return false;
		}
		return true;
	}
}
