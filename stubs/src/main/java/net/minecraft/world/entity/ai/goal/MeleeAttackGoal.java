// Stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = this.mob.m_5448_();
		return target != null && target.m_6084_() && (this.followingTargetEvenIfNotSeen || this.mob.m_142582_(target));
	}

	@Override
	public void m_8056_() {
		this.mob.m_21561_(true);
		this.ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8041_() {
		this.mob.m_21561_(false);
		this.mob.m_21573_().m_26573_();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.mob.m_5448_();
		// Repaths every tick; the game's goal recomputes only every several ticks.
		this.mob.m_21573_().m_26519_(target.m_20185_(), target.m_20186_(), target.m_20189_(), this.speedModifier);
		this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
		double reach = this.mob.m_20205_() * 2.0F * this.mob.m_20205_() * 2.0F + target.m_20205_();
		if (this.ticksUntilNextAttack <= 0 && this.mob.m_20280_(target) <= reach) {
			this.ticksUntilNextAttack = 20;
			// No arm swing, unlike the game's goal.
			this.mob.m_7327_(target);
		}
	}
}
