/*
 * Sets up a mob that targets players, villagers and iron golems for melee, spawns holding an item
 * chosen by MinerItemChanceHandler, and flees primed TNT through its own AvoidAnyEntityGoal. On
 * each server tick, while its main hand holds Items.f_41996_ and a qualifying player comes back
 * from the level's m_45930_ lookup with 8.0, it has a 1 in 100 chance to spawn a primed TNT at its
 * own position and replace that main-hand stack. AvoidAnyEntityGoal is a non-static inner class,
 * so each instance is bound to the EntityMiner that created it. It accepts any Entity subclass,
 * which is why it can avoid PrimedTnt.
 */
package com.alsatec.illagers_plus.entities;

import com.alsatec.illagers_plus.utils.INeedIllagerBoost;
import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;
import com.alsatec.illagers_plus.utils.MinerItemChanceHandler;
import com.alsatec.illagers_plus.utils.ModEntityUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EntityMiner extends AbstractIPEntity implements INeedIllagerBoost{

	public EntityMiner(EntityType<? extends EntityMiner> type, Level world) {
		super(type, world);
		this.f_21364_ = 7;
	}
	
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new HurtByTargetGoal(this, Pillager.class));
		// Shares priority 1 with retaliation; flees primed TNT found within 16, at 1.7 when near
		// and 0.7 when farther.
		this.f_21345_.m_25352_(1, new AvoidAnyEntityGoal<>(this, PrimedTnt.class, 16.0F, 1.7d, 0.7d));
		// Targets players at 2, villagers and iron golems at 3; the melee goal at 4 chases the
		// selected target at speed 1.2.
		this.f_21345_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21345_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Villager.class, true));
		this.f_21345_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.2d, false));
		this.f_21345_.m_25352_(8, new RandomStrollGoal(this, 0.6D));
		this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
		this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, LivingEntity.class, 8.0F));

	}

	//MARK: Set attribute stats
	public static AttributeSupplier attributes() {
		// Sets four attributes (0.3, 10.0, 20.0, 2.6) on Monster's base builder and builds the
		// supplier.
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.3D).m_22268_(Attributes.f_22277_, 10.0D).m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22281_, 2.6d).m_22265_();
	}
	
	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
		// Even chance between a plain stack of the item from getRandomItemForMiner and the stack
		// from getRandomItemForMinerEnchanted; it is equipped before the parent spawn handling
		// runs.
		this.m_8061_(EquipmentSlot.MAINHAND, this.f_19796_.nextBoolean() ? new ItemStack(MinerItemChanceHandler.getRandomItemForMiner(this.f_19796_)) : MinerItemChanceHandler.getRandomItemForMinerEnchanted(this.f_19796_));
		return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}
	
	//MARK: AI STUFF
	@Override
	@OnlyIn(Dist.CLIENT)
	public AbstractIllager.IllagerArmPose m_6768_() {
		if (this.m_5912_()) {
			return AbstractIllager.IllagerArmPose.ATTACKING;
		}else if (this.m_37888_()) {
			return AbstractIllager.IllagerArmPose.CELEBRATING;
		}else {
			return AbstractIllager.IllagerArmPose.NEUTRAL;
		}
	}
	
	@Override
	public void m_8119_() {
		super.m_8119_();
		// Server only, and only while the main-hand item is Items.f_41996_.
		if (!this.f_19853_.f_46443_ && this.m_6844_(EquipmentSlot.MAINHAND).m_41720_() == Items.f_41996_) {
			Player player = this.f_19853_.m_45930_(this, 8.0d);
			// A player for whom m_7500_ or m_5833_ is true does not trigger the TNT.
			if (player != null && !player.m_7500_() && !player.m_5833_()) {
				// nextInt(100) == 1 gives a 1 in 100 chance per tick, so with a qualifying player
				// in range about 100 ticks pass on average before it fires.
				if (this.f_19796_.nextInt(100) == 1) {
					PrimedTnt primedTnt = new PrimedTnt(EntityType.f_20515_, this.f_19853_);
					// The TNT sits at the miner's exact coordinates with 40 passed to m_32085_;
					// afterwards the main hand is set to ItemStack.f_41583_ and a sound plays at
					// the miner's block with 1.0 and 2.0.
					primedTnt.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
					primedTnt.m_32085_(40);
					this.f_19853_.m_7967_(primedTnt);
					this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
					this.f_19853_.m_5594_(null, this.m_142538_(), SoundEvents.f_11988_, SoundSource.MASTER, 1.0f, 2.0f);
				}
			}
		}
	}
	
	@Override
	public ResourceLocation m_7582_() {
		// Loot comes from the location IllagerPlusLootTable.MINER.
		return IllagerPlusLootTable.MINER;
	}

	@Override
	protected SoundEvent m_7515_() {
		return SoundEvents.f_11861_;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource damageSourceIn) {
		return SoundEvents.f_12579_;
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_12578_;
	}

	@Override
	public List<MobEffectInstance> getEffects() {
		List<MobEffectInstance> list = new ArrayList<>();
		// Always returns one new effect instance with duration 100 and amplifier 0.
		list.add(new MobEffectInstance(MobEffects.f_19600_, 100, 0));
		return list;
	}
	
	public class AvoidAnyEntityGoal<T extends Entity> extends Goal {
		/** The entity we are attached to */
		EntityMiner entity;
		/** The entity we are trying to flee from */
		protected T avoidEntity;
		/** Entity classification to flee from */
		Class<T> avoidableTarget;
		/** The distance from our entity, to the entity we are fleeing. */
		float distanceToAvoid;
		/**
		 * The speed along the path if the entity it nearby ('too near' to run away normally)
		 */
		double nearSpeed;
		/** The speed along the path if the enitity is far away ('safe' from the avoided entity) */
		double farSpeed;
		/** The path of our entity */
		protected Path path;
		/**
		 * The PathNavigation of our entity.
		 */
		protected PathNavigation navigation;

		public AvoidAnyEntityGoal(EntityMiner entity, Class<T> entityToAvoid, float distance, double nearSpeed, double farSpeed) {
			this.entity = entity;
			this.avoidableTarget = entityToAvoid;
			this.distanceToAvoid = distance;
			this.nearSpeed = nearSpeed;
			this.farSpeed = farSpeed;
			this.navigation = entity.m_21573_();
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		public boolean m_8036_() {
			
			// Only avoidableTarget entities inside the bounding box grown by distanceToAvoid on
			// every side are candidates; ModEntityUtils picks the closest with the same distance,
			// so the unchecked cast holds that type.
			AABB bb = this.entity.m_142469_().m_82400_(distanceToAvoid);
			List<Entity> entities = new ArrayList<>(this.entity.f_19853_.m_45976_(this.avoidableTarget, bb));
			this.avoidEntity = (T) ModEntityUtils.getClosestSpecificEntity(entities, this.entity, this.distanceToAvoid);
			

			if (this.avoidEntity == null) {
				return false;
			} else {
				// DefaultRandomPos is asked, with 16 and 7, for a spot away from the avoided
				// entity's position; null means there is nowhere to go and the goal does not
				// start.
				Vec3 fleePos = DefaultRandomPos.m_148407_(this.entity, 16, 7, avoidEntity.m_20182_());

				if (fleePos == null) {
					return false;
				} else if (this.avoidEntity.m_20275_(fleePos.f_82479_, fleePos.f_82480_, fleePos.f_82481_) < this.avoidEntity.m_20280_(this.entity)) {
					return false;
				} else {
					// The goal starts only if a path to the spot can be built; m_8056_ uses the
					// stored path.
					this.path = this.navigation.m_26524_(fleePos.f_82479_, fleePos.f_82480_, fleePos.f_82481_, 0);
					return this.path != null;
				}
			}
		}

		/**
		 * Returns whether an in-progress goal should continue executing
		 */
		public boolean m_8045_() {
			// Runs until the navigator's m_26571_ reports true, regardless of where the avoided
			// entity is.
			return !this.navigation.m_26571_();
		}

		/**
		 * Execute a one shot task or start executing a continuous task
		 */
		public void m_8056_() {
			// Sets off along the stored path at nearSpeed; m_8037_ then adjusts the speed every
			// tick.
			this.navigation.m_26536_(this.path, this.nearSpeed);
		}

		/**
		 * Reset the task's internal state. Called when this task is interrupted by another one
		 */
		public void m_8041_() {
			// Clearing it means m_8037_ relies on m_8036_ having set avoidEntity again before the
			// next run.
			this.avoidEntity = null;
		}

		/**
		 * Keep ticking a continuous task that has already been started
		 */
		public void m_8037_() {
			// The speed switches on the distance measure against 49.0; for the TNT goal that is
			// 1.7 while below it and 0.7 otherwise.
			if (this.entity.m_20280_(this.avoidEntity) < 49.0D) {
				this.entity.m_21573_().m_26517_(this.nearSpeed);
			} else {
				this.entity.m_21573_().m_26517_(this.farSpeed);
			}

		}
	}

}
