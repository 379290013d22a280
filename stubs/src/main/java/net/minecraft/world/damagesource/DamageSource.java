// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
	public static final DamageSource f_19318_ = new DamageSource("generic", null, null);
	public static final DamageSource f_19317_ = new DamageSource("outOfWorld", null, null);
	private final String msgId;
	@Nullable
	private final Entity directEntity;
	@Nullable
	private final Entity causingEntity;
	private boolean isProjectile;

	public DamageSource(String msgId, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this.msgId = msgId;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public static DamageSource m_19370_(LivingEntity mob) {
		return new DamageSource("mob", mob, mob);
	}

	public static DamageSource m_19340_(Entity direct, @Nullable LivingEntity owner) {
		return new DamageSource("mob", direct, owner);
	}

	public static DamageSource m_19373_(@Nullable LivingEntity source) {
		// The game marks both results as explosions that scale with difficulty; this stub sets
		// neither flag.
		return source == null ? new DamageSource("explosion", null, null) : new DamageSource("explosion.player", source, source);
	}

	public DamageSource m_19366_() {
		this.isProjectile = true;
		return this;
	}

	@Nullable
	public Entity m_7639_() {
		return this.causingEntity;
	}
}
