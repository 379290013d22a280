// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	/**
	 * Plain base values with no modifiers in this stub, unlike the game's attribute map.
	 */
	private final Map<Attribute, Double> attributes = new HashMap<>();
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private float health;
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	protected int noActionTime;
	private float yHeadRot;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes.putAll(DefaultAttributes.m_22297_(type).getValues());
		this.health = this.m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_);
	}

	@Override
	protected void m_8097_() {
	}

	public java.util.Random m_21187_() {
		return this.f_19796_;
	}

	public double m_21133_(Attribute attribute) {
		Double value = this.attributes.get(attribute);
		if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute.getRegistryName());
		return value;
	}

	public float m_21223_() {
		return this.health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
	}

	public float m_21233_() {
		return (float) this.m_21133_(Attributes.f_22276_);
	}

	@Override
	public boolean m_6084_() {
		return !this.m_146910_() && this.health > 0.0F;
	}

	@Override
	public boolean m_6087_() {
		return !this.m_146910_();
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public abstract ItemStack m_6844_(EquipmentSlot slot);

	public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);

	public ItemStack m_21120_(InteractionHand hand) {
		return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	/**
	 * Always replaces any instance of the same effect and returns true; the game merges with the
	 * existing one and may refuse it.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		this.activeEffects.put(effect.m_19544_(), effect);
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return this.activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return this.activeEffects.get(effect);
	}

	public void m_21310_(int noActionTime) {
		this.noActionTime = noActionTime;
	}

	@Override
	public float m_6080_() {
		return this.yHeadRot;
	}

	public void m_5616_(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	@Nullable
	public LivingEntity m_21188_() {
		return this.lastHurtByMob;
	}

	public int m_21213_() {
		return this.lastHurtByMobTimestamp;
	}

	protected SoundEvent m_7975_(DamageSource source) {
		return SoundEvents.GENERIC_HURT;
	}

	protected SoundEvent m_5592_() {
		return SoundEvents.GENERIC_DEATH;
	}

	protected ResourceLocation m_7582_() {
		ResourceLocation id = this.m_6095_().getRegistryName();
		return new ResourceLocation(id.m_135827_(), "entities/" + id.m_135815_());
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (!this.m_6084_()) return false;
		if (source.m_7639_() instanceof LivingEntity attacker) {
			this.lastHurtByMob = attacker;
			this.lastHurtByMobTimestamp = this.f_19797_;
		}
		// Health drops by the raw amount in this stub: no armor, absorption, invulnerability ticks
		// or knockback, all of which the game applies.
		this.m_21153_(this.health - amount);
		this.f_19853_.m_5594_(null, this.m_142538_(), this.m_7975_(source), SoundSource.HOSTILE, 1.0F, 1.0F);
		if (this.health <= 0.0F) this.m_6667_(source);
		return true;
	}

	public void m_6074_() {
		this.m_6469_(DamageSource.f_19317_, Float.MAX_VALUE);
	}

	public void m_6667_(DamageSource source) {
		this.f_19853_.m_5594_(null, this.m_142538_(), this.m_5592_(), SoundSource.HOSTILE, 1.0F, 1.0F);
		// Removed at once in this stub; the game keeps a dead entity for its death animation and
		// drops loot first.
		this.m_142687_(Entity.RemovalReason.KILLED);
	}

	public boolean m_142582_(Entity other) {
		return this.f_19853_.clip(this.m_146892_(), other.m_146892_(), s -> s.m_60734_().hasCollision()).m_6662_() == HitResult.Type.MISS;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.m_146910_()) this.m_8107_();
	}

	public void m_8107_() {
		this.activeEffects.values().removeIf(effect -> !effect.tick());
		if (!this.f_19853_.f_46443_) this.m_6140_();
		Vec3 motion = this.m_20184_();
		if (motion.m_82556_() < 1.0E-6D) return;
		this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
		this.m_20256_(motion.m_82556_() < 1.0E-4D ? Vec3.f_82478_ : motion.m_82490_(0.546D));
	}

	protected void m_6140_() {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128347_("Health", this.health);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		// Assigned without the clamp to zero and max health that the game applies on load.
		if (tag.m_128441_("Health")) this.health = (float) tag.m_128459_("Health");
	}
}
