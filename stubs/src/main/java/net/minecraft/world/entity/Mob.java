// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	private static final EntityDataAccessor<Boolean> DATA_AGGRESSIVE = SynchedEntityData.m_135353_(Mob.class, EntityDataSerializers.f_135035_);
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected int f_21364_;
	protected final PathNavigation navigation;
	@Nullable
	private LivingEntity target;
	private final ItemStack[] handItems = {ItemStack.f_41583_, ItemStack.f_41583_};
	private boolean persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.navigation = new PathNavigation(this, level);
		if (level != null && !level.f_46443_) this.m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_AGGRESSIVE, false);
	}

	protected void m_8099_() {
	}

	public void m_21530_() {
		this.persistenceRequired = true;
	}

	public PathNavigation m_21573_() {
		return this.navigation;
	}

	@Nullable
	public LivingEntity m_5448_() {
		return this.target;
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	public boolean m_5912_() {
		return this.f_19804_.m_135370_(DATA_AGGRESSIVE);
	}

	public void m_21561_(boolean aggressive) {
		this.f_19804_.m_135381_(DATA_AGGRESSIVE, aggressive);
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return this.handItems[slot.ordinal()];
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		this.handItems[slot.ordinal()] = stack;
	}

	@Nullable
	protected SoundEvent m_7515_() {
		return null;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		return spawnData;
	}

	/**
	 * Deals only the damage; the game's version also applies knockback, enchantment bonuses and
	 * fire, and records the last mob hurt.
	 */
	public boolean m_7327_(Entity target) {
		float damage = (float) this.m_21133_(Attributes.f_22281_);
		if (this.m_21023_(MobEffects.f_19600_)) damage += 3 * (this.m_21124_(MobEffects.f_19600_).m_19564_() + 1);
		return target.m_6469_(DamageSource.m_19370_(this), damage);
	}

	@Override
	protected void m_6140_() {
		this.noActionTime++;
		this.f_21346_.tick();
		this.f_21345_.tick();
		this.navigation.tick();
		// A flat one-in-a-thousand roll per call; the game instead raises a counter each tick, so
		// the sound grows likelier over time.
		if (this.m_7515_() != null && this.f_19796_.nextInt(1000) == 0) {
			this.f_19853_.m_5594_(null, this.m_142538_(), this.m_7515_(), SoundSource.HOSTILE, 1.0F, 1.0F);
		}
	}
}
