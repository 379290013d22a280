/*
 * Flies an item stack as a projectile whose synced PARENT_ITEM decides what happens at launch and
 * on impact. When shot while m_5776_ is false, m_6686_ looks for a registered throwable entity
 * type whose item matches the stack. On a match it spawns that throwable in its place and calls
 * m_146870_ on this entity. Otherwise each step in m_8119_ moves it by its velocity under light
 * gravity and sends hits to m_5790_ or m_8060_. Those handlers place a bucket's fluid, deal
 * item-based damage, drop a one-item copy of the stack and remove the projectile. The stack is
 * saved and restored under the key "stack".
 */
package com.alsatec.illagers_plus.entities;

import com.alsatec.illagers_plus.registries.IPEntities;
import com.alsatec.illagers_plus.utils.MiscUtils;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemProjectile extends Projectile{
	/**
	 * Synced stack read through getParentItem; m_6686_, m_5790_ and m_8060_ each work on a copy of
	 * it before changing count or durability.
	 */
	public static final EntityDataAccessor<ItemStack> PARENT_ITEM = SynchedEntityData.m_135353_(ItemProjectile.class, EntityDataSerializers.f_135033_);

	
	
	public ItemProjectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	/**
	 * Places the projectile at x, y, z, passes owner to m_5602_ and stores stack; the caller still
	 * has to launch it with m_6686_ or m_37251_.
	 */
	public ItemProjectile(Level level, double x, double y, double z, LivingEntity owner, ItemStack stack) {
		super(IPEntities.ITEM_PROJ.get(), level);
		this.m_6034_(x, y, z);
		this.m_5602_(owner);
		this.setParentItem(stack);
	}
	
	/**
	 * Registers PARENT_ITEM with default f_41583_; getParentItem and setParentItem read and write
	 * this entry.
	 */
	protected void m_8097_() {
		this.m_20088_().m_135372_(PARENT_ITEM, ItemStack.f_41583_);
	}
	
	public void m_8119_() {
		super.m_8119_();
	      Vec3 velocity = this.m_20184_();
	      // Hit testing runs from the position before the move, filtered by m_5603_. A non-miss
	      // result goes to m_6532_ unless Forge's onProjectileImpact returns true.
	      HitResult hitresult = ProjectileUtil.m_37294_(this, (entity) -> {
	         return this.m_5603_(entity);
	      });
	      if (hitresult.m_6662_() != HitResult.Type.MISS && !net.minecraftforge.event.ForgeEventFactory.onProjectileImpact(this, hitresult)) {
	         this.m_6532_(hitresult);
	      }

	      // The next position uses the velocity read before gravity is applied, so gravity shows
	      // up one step later. With velocity y 0.1 the entity rises 0.1 now, and the stored
	      // velocity becomes 0.095.
	      double nextX = this.m_20185_() + velocity.f_82479_;
	      double nextY = this.m_20186_() + velocity.f_82480_;
	      double nextZ = this.m_20189_() + velocity.f_82481_;
	      
	      this.m_37283_();
	      if (!this.m_20068_()) {
	         // Gravity is 0.005 per step, a quarter of RailgunSlug's 0.02.
	         this.m_20256_(this.m_20184_().m_82520_(0, -0.005F, 0));
	      }
	      this.m_6034_(nextX, nextY, nextZ);
	}
	
    public ItemStack getParentItem() {
        return this.m_20088_().m_135370_(PARENT_ITEM);
     }

     public void setParentItem(ItemStack stack) {
        this.m_20088_().m_135381_(PARENT_ITEM, stack);
     }
	
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		// Works on a copy so the synced stack stays as it is. The hand-off is tried only when
		// m_5776_ is false; otherwise, or with no match, launching is left to super.
		ItemStack stack = this.getParentItem().m_41777_();
		if(!this.f_19853_.m_5776_()) {
			// Hand the stack off to any registered throwable whose item matches it
			for(EntityType<?> type : ForgeRegistries.ENTITIES) {
				// A throwaway instance of each registered type is created just to ask for its
				// item; results that are not ThrowableItemProjectile are skipped by the instanceof
				// test.
				Entity probe = type.m_20615_(this.f_19853_);
				 if(probe instanceof ThrowableItemProjectile) {
					ThrowableItemProjectile throwable = (ThrowableItemProjectile) probe;
					if(throwable.m_7846_().m_41656_(stack)) {
						// Potions get a newly built ThrownPotion instead of the probe, at the same
						// 0.5 offset, carrying the stack and the same launch arguments.
						if(throwable instanceof ThrownPotion) {
							ThrownPotion potion = new ThrownPotion(this.f_19853_, this.m_20185_() + 0.5D, this.m_20186_() + 0.5D, this.m_20189_() + 0.5D);
							potion.m_37446_(stack);
							potion.m_6686_(x, y, z, velocity, inaccuracy);
							this.f_19853_.m_7967_(potion);
							this.m_146870_();	
							break;
						}
						// Each spawn is offset by 0.5 on every axis from this entity. The loop
						// stops at the first match, so one shot spawns one entity.
						throwable.m_6034_(this.m_20185_() + 0.5D, this.m_20186_() + 0.5D, this.m_20189_() + 0.5D);
						throwable.m_37446_(stack);
						throwable.m_6686_(x, y, z, velocity, inaccuracy);
						this.f_19853_.m_7967_(throwable);
						this.m_146870_();	
						break;
					}
				}
			}
		}
		// Reached in every case, also after a hand-off has called m_146870_.
		super.m_6686_(x, y, z, velocity, inaccuracy);
	}
	

	@Override
	public boolean m_7337_(Entity target) {
		// Returns false for TurretEntity and true for any other entity.
		return !(target instanceof TurretEntity);
	}

	@Override
	public void m_37251_(Entity projectile, float x, float y, float z, float velocity, float inaccuracy) {
	      // Turns the x and y angles in degrees into a direction, adding z to x only for the
	      // vertical part. For example, x=0, y=0, z=0 gives (0, 0, 1), and x=-90 gives (0, 1, 0).
	      // The result goes through m_6686_, so shots aimed this way also get the throwable
	      // hand-off.
	      float dirX = -Mth.m_14031_(y * ((float)Math.PI / 180F)) * Mth.m_14089_(x * ((float)Math.PI / 180F));
	      float dirY = -Mth.m_14031_((x + z) * ((float)Math.PI / 180F));
	      float dirZ = Mth.m_14089_(y * ((float)Math.PI / 180F)) * Mth.m_14089_(x * ((float)Math.PI / 180F));
	      this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
	}
	
    protected void m_5790_(EntityHitResult result) {
    	super.m_5790_(result);
    	// A one-item copy, so the drop, any durability loss and the bucket swap never touch the
    	// synced stack.
    	ItemStack stack = this.getParentItem().m_41777_();
    	stack.m_41764_(1);
    	// A bucket places its fluid's block (m_76145_ then m_76188_) at the struck entity's
    	// m_142538_ position with flag 3. The stack to drop then becomes a new Items.f_42446_
    	// stack, which counts as neither sword nor digger.
    	if(stack.m_41720_() instanceof BucketItem) {
    		Fluid fluid = ((BucketItem)stack.m_41720_()).getFluid();
    		this.f_19853_.m_7731_(result.m_82443_().m_142538_(), fluid.m_76145_().m_76188_(), 3);
    		stack = new ItemStack(Items.f_42446_);
    	}
    	// Damage is 1 unless the item is a SwordItem (m_43299_) or a DiggerItem (m_41008_); any
    	// other item, blocks included, hits for 1.
    	float damage = 1.0F;
    	if(stack.m_41720_() instanceof SwordItem) {
    		damage = ((SwordItem) stack.m_41720_()).m_43299_();
    	}else if(stack.m_41720_() instanceof DiggerItem) {
    		damage = ((DiggerItem) stack.m_41720_()).m_41008_();
    	}
    	// MiscUtils post-hurt effects run only for a living owner, and before the damage is
    	// applied.
    	if(this.m_37282_() != null && this.m_37282_() instanceof LivingEntity) {
    		MiscUtils.doPostHurtEffects((LivingEntity) this.m_37282_(), result.m_82443_(), stack);
    	}
    	// Both branches apply the same damage and the same 1-point durability loss. They differ
    	// only in damage source: m_19340_ tied to the owner and marked with m_19366_, versus
    	// f_19318_.
    	Entity entity = this.m_37282_();
        if (entity instanceof LivingEntity) {
        	result.m_82443_().m_6469_(DamageSource.m_19340_(this, (LivingEntity)entity).m_19366_(), damage);
        	// Durability loss needs a living target, since m_41622_ takes one; the worn copy is
        	// the stack that gets dropped.
        	if(stack.m_41763_() && result.m_82443_() instanceof LivingEntity) {
        		stack.m_41622_(1, (LivingEntity) result.m_82443_(), (living) -> {});
        	}
        } else {
        	result.m_82443_().m_6469_(DamageSource.f_19318_, damage);
        	if(stack.m_41763_() && result.m_82443_() instanceof LivingEntity) {
        		stack.m_41622_(1, (LivingEntity) result.m_82443_(), (living) -> {});
        	}
        }
        
        // Drop and removal happen only when m_5776_ is false and the target is not a TurretEntity;
        // the item spawns at the target's position.
        if(!this.f_19853_.m_5776_() && !(result.m_82443_() instanceof TurretEntity)) {
    		ItemEntity drop = new ItemEntity(this.f_19853_, result.m_82443_().m_20185_(), result.m_82443_().m_20186_(), result.m_82443_().m_20189_(), stack);
    		this.f_19853_.m_7967_(drop);
    		this.m_146870_();
    	}
    }

   protected void m_8060_(BlockHitResult result) {
      super.m_8060_(result);
      ItemStack stack = this.getParentItem().m_41777_();
      stack.m_41764_(1);
      // Unlike the entity case, the fluid goes to the position offset from the struck block by
      // m_142300_ with m_82434_, not into the struck block itself.
      if(stack.m_41720_() instanceof BucketItem) {
    		Fluid fluid = ((BucketItem)stack.m_41720_()).getFluid();
    		 this.f_19853_.m_7731_(result.m_82425_().m_142300_(result.m_82434_()), fluid.m_76145_().m_76188_(), 3);
    		stack = new ItemStack(Items.f_42446_);
      }
      // The drop spawns at the struck block's integer coordinates, and block hits deal no damage.
      if(!this.f_19853_.m_5776_()) {
      	ItemEntity drop = new ItemEntity(this.f_19853_, result.m_82425_().m_123341_(), result.m_82425_().m_123342_(), result.m_82425_().m_123343_(), stack);
      	this.f_19853_.m_7967_(drop);
      	this.m_146870_();
      }
   }
   
   @Override
   protected void m_7380_(CompoundTag tag) {
	   super.m_7380_(tag);
	   // Saved under "stack", the key m_7378_ reads back; RailgunSlug uses "ParentItem" instead.
	   tag.m_128365_("stack", this.getParentItem().serializeNBT());
   }

   @Override
   protected void m_7378_(CompoundTag tag) {
	   super.m_7378_(tag);
	   this.setParentItem(ItemStack.m_41712_(tag.m_128469_("stack")));
   }
}
