// Stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetType;
	protected LivingEntity target;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		super(mob, mustSee);
		this.targetType = targetType;
	}

	@Override
	public boolean m_8036_() {
		if (this.mob.m_21187_().nextInt(10) != 0) return false;
		// The box grows equally on every axis; the game's goal grows it only 4 vertically.
		this.target = this.mob.f_19853_.m_45982_(this.mob.f_19853_.m_6443_(this.targetType, this.mob.m_142469_().m_82400_(this.getFollowDistance()), e -> true),
				this.conditions(), this.mob, this.mob.m_20185_(), this.mob.m_20186_(), this.mob.m_20189_());
		return this.target != null;
	}

	@Override
	public void m_8056_() {
		this.mob.m_6710_(this.target);
	}
}
