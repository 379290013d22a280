// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private static final float DEGREES = 180.0F / (float) Math.PI;
	@Nullable
	private UUID ownerUUID;
	@Nullable
	private Entity cachedOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(@Nullable Entity owner) {
		if (owner != null) {
			this.ownerUUID = owner.m_142081_();
			this.cachedOwner = owner;
		}
	}

	@Nullable
	public Entity m_37282_() {
		if (this.cachedOwner != null && !this.cachedOwner.m_146910_()) return this.cachedOwner;
		if (this.ownerUUID != null && this.f_19853_ instanceof ServerLevel level) {
			this.cachedOwner = level.m_8791_(this.ownerUUID);
			return this.cachedOwner;
		}
		return null;
	}

	/**
	 * This check ignores the owner. Minecraft's version also rejects a target that rides the same
	 * vehicle as the owner before the projectile has left them.
	 */
	protected boolean m_5603_(Entity target) {
		return !target.m_5833_() && target.m_6084_() && target.m_6087_();
	}

	protected void m_6532_(HitResult result) {
		if (result.m_6662_() == HitResult.Type.ENTITY) this.m_5790_((EntityHitResult) result);
		else if (result.m_6662_() == HitResult.Type.BLOCK) this.m_8060_((BlockHitResult) result);
	}

	protected void m_5790_(EntityHitResult result) {
	}

	protected void m_8060_(BlockHitResult result) {
	}

	protected void m_37283_() {
		Vec3 motion = this.m_20184_();
		double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
		this.m_146926_(lerpRotation(this.f_19860_, (float) (Math.atan2(motion.f_82480_, horizontal) * DEGREES)));
		this.m_146922_(lerpRotation(this.f_19859_, (float) (Math.atan2(motion.f_82479_, motion.f_82481_) * DEGREES)));
	}

	private static float lerpRotation(float from, float to) {
		while (to - from < -180.0F) from -= 360.0F;
		while (to - from >= 180.0F) from += 360.0F;
		return from + 0.2F * (to - from);
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 motion = new Vec3(x, y, z).m_82541_().m_82520_(this.f_19796_.nextGaussian() * 0.0075D * inaccuracy, this.f_19796_.nextGaussian() * 0.0075D * inaccuracy,
				this.f_19796_.nextGaussian() * 0.0075D * inaccuracy).m_82490_(velocity);
		this.m_20256_(motion);
		double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
		this.m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * DEGREES));
		this.m_146926_((float) (Math.atan2(motion.f_82480_, horizontal) * DEGREES));
		this.f_19859_ = this.m_146908_();
		this.f_19860_ = this.m_146909_();
	}

	public void m_37251_(Entity shooter, float xRot, float yRot, float zRotOffset, float velocity, float inaccuracy) {
		float x = -(float) Math.sin(yRot / DEGREES) * (float) Math.cos(xRot / DEGREES);
		float y = -(float) Math.sin((xRot + zRotOffset) / DEGREES);
		float z = (float) Math.cos(yRot / DEGREES) * (float) Math.cos(xRot / DEGREES);
		this.m_6686_(x, y, z, velocity, inaccuracy);
		// This adds the shooter's full motion. Minecraft's version drops the vertical part when
		// the shooter is on the ground.
		this.m_20256_(this.m_20184_().m_82549_(shooter.m_20184_()));
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		if (this.ownerUUID != null) tag.m_128362_("Owner", this.ownerUUID);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128403_("Owner")) this.ownerUUID = tag.m_128342_("Owner");
	}
}
