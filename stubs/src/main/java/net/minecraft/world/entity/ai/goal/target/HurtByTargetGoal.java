// Stand-in for Minecraft's HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private int timestamp;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = this.mob.m_21188_();
		if (attacker == null || this.mob.m_21213_() == this.timestamp) return false;
		for (Class<?> ignored : this.toIgnoreDamage) {
			if (ignored.isAssignableFrom(attacker.getClass())) return false;
		}
		return this.conditions().m_26893_().m_26885_(this.mob, attacker);
	}

	@Override
	public void m_8056_() {
		// Nearby allies are never alerted here, unlike the game's goal.
		this.mob.m_6710_(this.mob.m_21188_());
		this.timestamp = this.mob.m_21213_();
	}
}
