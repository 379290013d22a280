// Stand-in for Minecraft's RandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	protected final double speedModifier;
	private Vec3 wanted;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		// No idle-time check here; the game's goal waits until the mob has idled a while.
		if (this.mob.m_21187_().nextInt(120) != 0) return false;
		this.wanted = DefaultRandomPos.m_148403_(this.mob, 10, 7);
		return this.wanted != null;
	}

	@Override
	public boolean m_8045_() {
		return !this.mob.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		this.mob.m_21573_().m_26519_(this.wanted.f_82479_, this.wanted.f_82480_, this.wanted.f_82481_, this.speedModifier);
	}

	@Override
	public void m_8041_() {
		this.mob.m_21573_().m_26573_();
	}
}
