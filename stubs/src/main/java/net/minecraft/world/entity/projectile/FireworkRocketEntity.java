// Stand-in for Minecraft's FireworkRocketEntity.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * This rocket never attaches to an entity, so elytra boosting is absent, unlike Minecraft's
 * rocket.
 */
public class FireworkRocketEntity extends Projectile implements ItemSupplier {
	private static final EntityDataAccessor<ItemStack> DATA_ID_FIREWORKS_ITEM = SynchedEntityData.m_135353_(FireworkRocketEntity.class, EntityDataSerializers.f_135033_);
	private static final EntityDataAccessor<Boolean> DATA_SHOT_AT_ANGLE = SynchedEntityData.m_135353_(FireworkRocketEntity.class, EntityDataSerializers.f_135035_);
	private int life;
	private int lifetime;

	public FireworkRocketEntity(EntityType<? extends FireworkRocketEntity> type, Level level) {
		super(type, level);
	}

	public FireworkRocketEntity(Level level, ItemStack stack, @Nullable Entity shooter, double x, double y, double z, boolean shotAtAngle) {
		this(EntityType.FIREWORK_ROCKET, level);
		this.m_5602_(shooter);
		this.m_6034_(x, y, z);
		int flight = 1 + (stack.m_41783_() == null ? 0 : stack.m_41783_().m_128469_("Fireworks").m_128451_("Flight"));
		this.f_19804_.m_135381_(DATA_ID_FIREWORKS_ITEM, stack.m_41777_());
		this.f_19804_.m_135381_(DATA_SHOT_AT_ANGLE, shotAtAngle);
		this.m_20256_(new Vec3(this.f_19796_.nextGaussian() * 0.001D, 0.05D, this.f_19796_.nextGaussian() * 0.001D));
		this.lifetime = 10 * flight + this.f_19796_.nextInt(6) + this.f_19796_.nextInt(7);
	}

	@Override
	protected void m_8097_() {
		this.f_19804_.m_135372_(DATA_ID_FIREWORKS_ITEM, ItemStack.f_41583_);
		this.f_19804_.m_135372_(DATA_SHOT_AT_ANGLE, false);
	}

	@Override
	public ItemStack m_7846_() {
		return this.f_19804_.m_135370_(DATA_ID_FIREWORKS_ITEM);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.f_19804_.m_135370_(DATA_SHOT_AT_ANGLE)) {
			Vec3 motion = this.m_20184_();
			this.m_20256_(new Vec3(motion.f_82479_ * 1.15D, motion.f_82480_ + 0.04D, motion.f_82481_ * 1.15D));
		}
		HitResult hit = ProjectileUtil.m_37294_(this, this::m_5603_);
		Vec3 motion = this.m_20184_();
		this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
		if (hit.m_6662_() != HitResult.Type.MISS) this.m_6532_(hit);
		this.m_37283_();
		if (!this.f_19853_.f_46443_ && !this.m_146910_() && ++this.life > this.lifetime) this.explode();
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		if (!this.f_19853_.f_46443_) this.explode();
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		super.m_8060_(result);
		if (!this.f_19853_.f_46443_) this.explode();
	}

	private void explode() {
		this.f_19853_.m_5594_(null, this.m_142538_(), SoundEvents.FIREWORK_ROCKET_BLAST, SoundSource.NEUTRAL, 3.0F, 1.0F);
		CompoundTag fireworks = this.m_7846_().m_41783_() == null ? new CompoundTag() : this.m_7846_().m_41783_().m_128469_("Fireworks");
		int explosions = fireworks.m_128437_("Explosions", 10).size();
		if (explosions > 0) {
			float damage = 5.0F + explosions * 2;
			for (LivingEntity living : this.f_19853_.m_45976_(LivingEntity.class, this.m_142469_().m_82400_(5.0D))) {
				// Only the eye position is tested for cover here. Minecraft's rocket also tries
				// the body centre and deals damage if either line is clear.
				if (living.m_20280_(this) > 25.0D || this.f_19853_.clip(this.m_20182_(), living.m_146892_(), s -> s.m_60734_().hasCollision()).m_6662_() != HitResult.Type.MISS) continue;
				living.m_6469_(new DamageSource("fireworks", this, this.m_37282_()), damage * (float) Math.sqrt((5.0D - this.m_20270_(living)) / 5.0D));
			}
		}
		this.m_146870_();
	}
}
