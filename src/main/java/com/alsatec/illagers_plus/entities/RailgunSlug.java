/*
 * Flies a railgun slug whose synced PARENT_ITEM holds the slug item that sets its damage and extra
 * effect. Each step in m_8119_ leaves a particle trail, resolves hits, and moves the slug by its
 * velocity under 0.02 gravity. An entity hit plays a sound, scatters particles and deals 20 times
 * the item's damageModifier. A block hit can break the blocks near the impact. While m_5776_ is
 * false, the entity handler always runs the item's specialOnHit and removes the slug, and the
 * block handler does so unless the struck block is the turret. The item is saved under
 * "ParentItem".
 */
package com.alsatec.illagers_plus.entities;

import com.alsatec.illagers_plus.registries.IPBlocks;
import com.alsatec.illagers_plus.registries.IPEntities;
import com.alsatec.illagers_plus.registries.IPItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class RailgunSlug extends Projectile {
	/**
	 * Holds the slug stack; the hit handlers check its m_41720_ item to choose damage, dampening
	 * and specialOnHit.
	 */
	public static final EntityDataAccessor<ItemStack> PARENT_ITEM = SynchedEntityData.m_135353_(RailgunSlug.class, EntityDataSerializers.f_135033_);

	public RailgunSlug(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	/**
	 * Positions the slug, passes owner to m_5602_ and stores the slug stack; launching is left to
	 * m_6686_.
	 */
	public RailgunSlug(Level level, double x, double y, double z, LivingEntity owner, ItemStack slug) {
		super(IPEntities.RAILGUN_SLUG.get(), level);
		this.m_6034_(x, y, z);
		this.m_5602_(owner);
		this.setParentItem(slug);
	}

	@Override
	protected void m_8097_() {
		this.m_20088_().m_135372_(PARENT_ITEM, ItemStack.f_41583_);
	}
	
	public ItemStack getParentItem() {
		return this.m_20088_().m_135370_(PARENT_ITEM);
	}

	public void setParentItem(ItemStack stack) {
		this.m_20088_().m_135381_(PARENT_ITEM, stack);
	}
	
	public void m_8119_() {
		super.m_8119_();
		// One f_123813_ particle at the current position each step, before the move.
		this.f_19853_.m_7106_(ParticleTypes.f_123813_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
		Vec3 velocity = this.m_20184_();
		HitResult hitresult = ProjectileUtil.m_37294_(this, (entity) -> {
			return this.m_5603_(entity);
		});
		if (hitresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hitresult)) {
			this.m_6532_(hitresult);
		}

		// Uses the velocity read before gravity, as ItemProjectile does, but loses 0.02 per step.
		// A starting velocity y of 0 becomes -0.02, -0.04, then -0.06 over three steps.
		double nextX = this.m_20185_() + velocity.f_82479_;
		double nextY = this.m_20186_() + velocity.f_82480_;
		double nextZ = this.m_20189_() + velocity.f_82481_;

		this.m_37283_();
		if (!this.m_20068_()) {
			this.m_20256_(this.m_20184_().m_82520_(0, -0.02F, 0));
		}
		this.m_6034_(nextX, nextY, nextZ);
	}
			  
	/**
	 * Adds nothing to super; slugs have no item hand-off like ItemProjectile's.
	 */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		super.m_6686_(x, y, z, velocity, inaccuracy);
	}

	@Override
	public boolean m_7337_(Entity target) {
		// TurretEntity is excluded, as in ItemProjectile.
		return !(target instanceof TurretEntity);
	}

	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		this.f_19853_.m_5594_(null, result.m_82443_().m_142538_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0F, 0.0F);
		// nextInt(10) yields 0 to 9, so each particle lands -5 to +4 from the target on each axis;
		// there are 20 of f_123813_ here and 50 of f_123796_ below.
		for(int i = 0; i < 20; i++) {
			this.f_19853_.m_7106_(ParticleTypes.f_123813_, result.m_82443_().m_20185_() - 5 + this.f_19796_.nextInt(10), result.m_82443_().m_20186_() - 5 + this.f_19796_.nextInt(10), result.m_82443_().m_20189_() - 5 + this.f_19796_.nextInt(10), 0.0D, 0.0D, 0.0D);
		}
		for(int i = 0; i < 50; i++) {
			this.f_19853_.m_7106_(ParticleTypes.f_123796_, result.m_82443_().m_20185_() - 5 + this.f_19796_.nextInt(10), result.m_82443_().m_20186_() - 5 + this.f_19796_.nextInt(10), result.m_82443_().m_20189_() - 5 + this.f_19796_.nextInt(10), 0.0D, 0.0D, 0.0D);
		}
		// Damage requires the parent item to be the items.RailgunSlug type, and any other item
		// deals none. The amount is 20 times damageModifier, so a modifier of 1.5 gives 30. A
		// living owner gives an m_19373_ source marked m_19366_; otherwise f_19318_ is used.
		Entity entity = this.m_37282_();
		if (entity instanceof LivingEntity && this.getParentItem().m_41720_() instanceof com.alsatec.illagers_plus.items.RailgunSlug) {
			result.m_82443_().m_6469_(DamageSource.m_19373_((LivingEntity) entity).m_19366_(), 20.0F * ((com.alsatec.illagers_plus.items.RailgunSlug)this.getParentItem().m_41720_()).damageModifier());
		} else if (this.getParentItem().m_41720_() instanceof com.alsatec.illagers_plus.items.RailgunSlug) {
			result.m_82443_().m_6469_(DamageSource.f_19318_, 20.0F * ((com.alsatec.illagers_plus.items.RailgunSlug)this.getParentItem().m_41720_()).damageModifier());
		}
		// specialOnHit and removal run only when m_5776_ is false.
		if(!this.f_19853_.m_5776_()) {
			if(this.getParentItem().m_41720_() instanceof com.alsatec.illagers_plus.items.RailgunSlug slug) slug.specialOnHit();
			this.m_146870_();
		}
	}

	protected void m_8060_(BlockHitResult result) {
		super.m_8060_(result);
		this.f_19853_.m_5594_(null, result.m_82425_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0F, 0.0F);
		// Only the 20 f_123813_ particles here, spread -5 to +4 around the block's coordinates.
		for(int i = 0; i < 20; i++) {
			this.f_19853_.m_7106_(ParticleTypes.f_123813_, result.m_82425_().m_123341_() - 5 + this.f_19796_.nextInt(10), result.m_82425_().m_123342_() - 5 + this.f_19796_.nextInt(10), result.m_82425_().m_123343_() - 5 + this.f_19796_.nextInt(10), 0.0D, 0.0D, 0.0D);
		}
		// A hit on the IPBlocks.TURRET block skips everything below, including specialOnHit and
		// removal.
		if(!this.f_19853_.m_5776_() && !(this.f_19853_.m_8055_(result.m_82425_()).m_60734_() == IPBlocks.TURRET.get())) {
			// DAMPENING_SLUG skips only the block breaking.
			if(!(this.getParentItem().m_41720_() == IPItems.DAMPENING_SLUG.get())) {
				List<BlockPos> targets = new ArrayList<>();
				// This Explosion is only passed to getExplosionResistance, which takes one as an
				// argument.
				Explosion ex = new Explosion(this.f_19853_, null, result.m_82425_().m_123341_(), result.m_82425_().m_123342_(), result.m_82425_().m_123343_(), 1.5F);
				// Walks the 27 offsets of a 3x3x3 cube and keeps those m_123314_ accepts within
				// 1.5 of the hit block. Face neighbours lie 1 away, edge neighbours about 1.41 and
				// corners about 1.73.
				for(int x = -1; x < 2; x++) {
					for(int y = -1; y < 2; y++) {
						for(int z = -1; z < 2; z++) {
							BlockPos p = result.m_82425_().m_142082_(x, y, z);
							if(p.m_123314_(result.m_82425_(), 1.5D)) {
								targets.add(p);
							}
						}
					}
				}
				for(BlockPos pos : targets) {
					// Blocks with explosion resistance of 3600000 or more stay in place; the rest
					// are broken through m_46961_ with true.
					if(this.f_19853_.m_8055_(pos).m_60734_().getExplosionResistance(this.f_19853_.m_8055_(pos),this.f_19853_, pos, ex) < 3600000.0f) {
						this.f_19853_.m_46961_(pos, true);
					}
				}
			}
			if(this.getParentItem().m_41720_() instanceof com.alsatec.illagers_plus.items.RailgunSlug slug) slug.specialOnHit();
			this.m_146870_();
		}
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// The key "ParentItem" must match the one m_7378_ reads.
		tag.m_128365_("ParentItem", this.getParentItem().serializeNBT());
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.setParentItem(ItemStack.m_41712_(tag.m_128469_("ParentItem")));
	}
}
