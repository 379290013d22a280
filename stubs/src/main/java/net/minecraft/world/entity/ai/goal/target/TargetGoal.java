// Stand-in for Minecraft's TargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected final boolean mustSee;

	public TargetGoal(Mob mob, boolean mustSee) {
		this.mob = mob;
		this.mustSee = mustSee;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	protected double getFollowDistance() {
		return this.mob.m_21133_(Attributes.f_22277_);
	}

	protected TargetingConditions conditions() {
		TargetingConditions conditions = TargetingConditions.forCombat().m_26883_(this.getFollowDistance());
		return this.mustSee ? conditions : conditions.m_26893_();
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = this.mob.m_5448_();
		// Line of sight is never rechecked here; the game's goal drops a target unseen for too
		// long.
		return target != null && this.conditions().m_26893_().m_26885_(this.mob, target);
	}

	@Override
	public void m_8041_() {
		this.mob.m_6710_(null);
	}
}
