// Stand-in for Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	@Nullable
	protected Path path;
	protected double speedModifier;
	private Vec3 lastPosition;
	private boolean stuck;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	@Nullable
	public Path m_7864_(BlockPos pos, int accuracy) {
		// Builds a straight one-point path with no block search, unlike the game's navigation,
		// which runs a pathfinder and can return null.
		return new Path(new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D), Math.max(accuracy, 0.1F));
	}

	@Nullable
	public Path m_26524_(double x, double y, double z, int accuracy) {
		return this.m_7864_(new BlockPos(x, y, z), accuracy);
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		return this.m_26536_(this.m_26524_(x, y, z, 1), speed);
	}

	public boolean m_26536_(@Nullable Path path, double speed) {
		this.path = path;
		if (path == null) return false;
		this.speedModifier = speed;
		return true;
	}

	public void m_26517_(double speed) {
		this.speedModifier = speed;
	}

	public double getSpeedModifier() {
		return this.speedModifier;
	}

	public boolean m_26571_() {
		return this.path == null || this.path.m_77392_();
	}

	public void m_26573_() {
		this.path = null;
	}

	public boolean m_26577_() {
		return this.stuck;
	}

	public void m_26569_() {
		if (this.path != null) this.path = new Path(this.path.getTargetPosition(), this.path.getReach());
		this.stuck = false;
	}

	public void tick() {
		Vec3 position = this.mob.m_20182_();
		this.stuck = !this.m_26571_() && position.equals(this.lastPosition);
		this.lastPosition = position;
		if (this.m_26571_()) return;
		Vec3 toTarget = this.path.getTargetPosition().m_82546_(position);
		double distance = toTarget.m_82553_();
		if (distance <= this.path.getReach()) {
			this.path.setDone();
			this.mob.m_20256_(Vec3.f_82478_);
			return;
		}
		double step = Math.min(distance, this.speedModifier * this.mob.m_21133_(Attributes.f_22279_));
		// Sets velocity straight toward the goal; the game's navigation hands waypoints to the
		// move control instead.
		this.mob.m_20256_(toTarget.m_82541_().m_82490_(step));
		this.mob.m_146922_((float) (Math.atan2(toTarget.f_82481_, toTarget.f_82479_) * 180.0D / Math.PI) - 90.0F);
	}
}
