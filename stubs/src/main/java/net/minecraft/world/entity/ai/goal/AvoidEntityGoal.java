// Stand-in for Minecraft's AvoidEntityGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob mob;
	private final double walkSpeedModifier;
	private final double sprintSpeedModifier;
	protected T toAvoid;
	protected final float maxDist;
	protected Path path;
	protected final PathNavigation pathNav;
	protected final Class<T> avoidClass;
	private final TargetingConditions avoidEntityTargeting;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDist = maxDist;
		this.walkSpeedModifier = walkSpeedModifier;
		this.sprintSpeedModifier = sprintSpeedModifier;
		this.pathNav = mob.m_21573_();
		// No selector predicate is attached, unlike the game's goal, whose constructors take one.
		this.avoidEntityTargeting = TargetingConditions.forCombat().m_26883_(maxDist);
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		this.toAvoid = this.mob.f_19853_.m_45982_(this.mob.f_19853_.m_6443_(this.avoidClass, this.mob.m_142469_().m_82400_(this.maxDist), e -> true),
				this.avoidEntityTargeting, this.mob, this.mob.m_20185_(), this.mob.m_20186_(), this.mob.m_20189_());
		if (this.toAvoid == null) return false;
		Vec3 away = DefaultRandomPos.m_148407_(this.mob, 16, 7, this.toAvoid.m_20182_());
		if (away == null || this.toAvoid.m_20275_(away.f_82479_, away.f_82480_, away.f_82481_) < this.toAvoid.m_20280_(this.mob)) return false;
		this.path = this.pathNav.m_26524_(away.f_82479_, away.f_82480_, away.f_82481_, 0);
		return this.path != null;
	}

	@Override
	public boolean m_8045_() {
		return !this.pathNav.m_26571_();
	}

	@Override
	public void m_8056_() {
		this.pathNav.m_26536_(this.path, this.walkSpeedModifier);
	}

	@Override
	public void m_8041_() {
		this.toAvoid = null;
	}

	@Override
	public void m_8037_() {
		this.pathNav.m_26517_(this.mob.m_20280_(this.toAvoid) < 49.0D ? this.sprintSpeedModifier : this.walkSpeedModifier);
	}
}
