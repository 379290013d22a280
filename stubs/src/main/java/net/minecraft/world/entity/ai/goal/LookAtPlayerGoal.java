// Stand-in for Minecraft's LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class LookAtPlayerGoal extends Goal {
	protected final Mob mob;
	protected LivingEntity lookAt;
	protected final float lookDistance;
	private final float probability;
	private final Class<? extends LivingEntity> lookAtType;
	private int lookTime;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this(mob, lookAtType, lookDistance, 0.02F);
	}

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
		this.mob = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
		this.probability = probability;
		this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// An existing attack target is not preferred, unlike the game's goal.
		if (this.mob.m_21187_().nextFloat() >= this.probability) return false;
		this.lookAt = this.mob.f_19853_.m_45982_(this.mob.f_19853_.m_6443_(this.lookAtType, this.mob.m_142469_().m_82400_(this.lookDistance), e -> true),
				TargetingConditions.forNonCombat().m_26883_(this.lookDistance), this.mob, this.mob.m_20185_(), this.mob.m_20186_(), this.mob.m_20189_());
		return this.lookAt != null;
	}

	@Override
	public boolean m_8045_() {
		return this.lookAt.m_6084_() && this.mob.m_20280_(this.lookAt) <= this.lookDistance * this.lookDistance && this.lookTime > 0;
	}

	@Override
	public void m_8056_() {
		this.lookTime = 40 + this.mob.m_21187_().nextInt(40);
	}

	@Override
	public void m_8041_() {
		this.lookAt = null;
	}

	@Override
	public void m_8037_() {
		double dx = this.lookAt.m_20185_() - this.mob.m_20185_(), dz = this.lookAt.m_20189_() - this.mob.m_20189_();
		// Sets the horizontal angle at once; the game's goal turns gradually through look control,
		// pitch included.
		this.mob.m_5616_((float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F);
		this.lookTime--;
	}
}
