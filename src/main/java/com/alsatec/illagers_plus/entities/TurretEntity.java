/*
 * Runs a turret head that sits on top of a BETurret block, aims at nearby monsters and fires
 * ammunition taken from that block's inventory. Parent block position, head item, reload counter
 * and owner UUID are held in synced entity data, so client and server share them. Each server tick
 * the head picks the nearest visible, living Monster within the head item's range and turns toward
 * it, leading the target by its motion. It fires through the head item found in the block's slot
 * 0, using the first valid ammo stack in slots 1-9. Each tick it also sets the block's hasTurret
 * flag back to true, which the block clears on its own tick, so the block knows a head is still
 * alive. If the head item is empty, the block below is not a BETurret, or slot 0 no longer holds a
 * head, the entity plays a sound and removes itself.
 */
package com.alsatec.illagers_plus.entities;

import com.alsatec.illagers_plus.entities.block.BETurret;
import com.alsatec.illagers_plus.items.TurretHeadItem;
import com.alsatec.illagers_plus.registries.IPEntities;
import com.alsatec.illagers_plus.utils.MiscUtils;

import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class TurretEntity extends Entity {
    /**
     * Position of the BETurret whose inventory supplies the head and ammo; the tick removes this
     * entity when no BETurret is found there.
     */
    public static final EntityDataAccessor<BlockPos> PARENT_TE = SynchedEntityData.m_135353_(TurretEntity.class, EntityDataSerializers.f_135038_);
    public static final EntityDataAccessor<ItemStack> PARENT_ITEM = SynchedEntityData.m_135353_(TurretEntity.class, EntityDataSerializers.f_135033_);
    public static final EntityDataAccessor<Integer> RELOAD_TIME = SynchedEntityData.m_135353_(TurretEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Holds the owner's UUID rather than the entity, so the owner can be saved and synced even
     * while not loaded.
     */
    public static final EntityDataAccessor<Optional<UUID>> OWNER = SynchedEntityData.m_135353_(TurretEntity.class, EntityDataSerializers.f_135041_);

    public TurretEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    /**
     * Starts at the integer corner of pos; the first tick moves it to the block's centre. The
     * parent is the block directly below pos, and owner must be non-null because its UUID is read
     * straight away.
     */
    public TurretEntity(Level world, BlockPos pos, TurretHeadItem turret, LivingEntity owner) {
        this(IPEntities.TURRET.get(), world);
        this.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        this.setParentPos(pos.m_7495_());
        this.setParentItem(new ItemStack(turret));
        this.setOwner(owner);

    }

    /**
     * Placeholder values that the constructor or saved data replace; an empty head item would make
     * the first server tick remove the entity.
     */
    protected void m_8097_() {
        this.m_20088_().m_135372_(PARENT_TE, this.m_20097_().m_142022_(0.5,-1,0.5));
        this.m_20088_().m_135372_(PARENT_ITEM, ItemStack.f_41583_);
        this.m_20088_().m_135372_(RELOAD_TIME, 0);
        this.m_20088_().m_135372_(OWNER, Optional.empty());}

    public BlockPos getParentPos() {
        return this.m_20088_().m_135370_(PARENT_TE);
    }
    public void setParentPos(BlockPos pos) {
        this.m_20088_().m_135381_(PARENT_TE, pos);
    }

    public ItemStack getParentItem() {
        return this.m_20088_().m_135370_(PARENT_ITEM);
    }
    public void setParentItem(ItemStack stack) {
        this.m_20088_().m_135381_(PARENT_ITEM, stack);
    }
    public int getReloadTime() {
        return this.m_20088_().m_135370_(RELOAD_TIME);
    }
    public void setReloadTime(int time) {
        this.m_20088_().m_135381_(RELOAD_TIME, time);
    }
    /**
     * Looks the stored UUID up among the loaded entities of this entity's own dimension; returns
     * null if none is stored, the owner isn't found, or the match isn't a LivingEntity.
     */
    public LivingEntity getOwner() {
        if(this.m_20088_().m_135370_(OWNER).isPresent()) {
            Entity e = this.f_19853_.m_142572_().m_129880_(this.f_19853_.m_46472_()).m_8791_(this.m_20088_().m_135370_(OWNER).get());

            return e instanceof LivingEntity ? (LivingEntity) e : null;
        }else{
            return null;
        }

    }

    public void setOwner(LivingEntity owner) {
        this.m_20088_().m_135381_(OWNER, Optional.of(owner.m_142081_()));
    }
    public void setOwner(UUID owner) {
        this.m_20088_().m_135381_(OWNER, Optional.of(owner));
    }


    @Override
    public void m_8119_() {
        super.m_8119_();


        // stay centred on top of the block and never move
        this.m_6034_(Math.floor(this.m_20185_())+0.5,Math.floor(this.m_20186_()),Math.floor(this.m_20189_())+0.5);
        this.m_20256_(Vec3.f_82478_);
        // Targeting, firing and self-removal only run when the level is not the client side.
        if (!this.f_19853_.f_46443_) {


            // An empty head item gives no range, ammo rule or turning speed to work with, so this
            // case goes straight to removal.
            if (!this.getParentItem().m_41619_()) {
                List<LivingEntity> targets = this.f_19853_.m_6443_(LivingEntity.class, this.m_142469_().m_82400_(this.getTurretItem().targetRange()), new Predicate<LivingEntity>() {
                    @Override
                    public boolean test(LivingEntity livingEntity) {
                        // Keeps targets whose top is at most one block below the turret's base,
                        // e.g. with the turret at y 64 a mob of height 1.95 at y 61.5 passes (61.5
                        // + 1.95 + 1 = 64.45) but at y 61 fails (63.95).
                        return livingEntity.m_6084_() && livingEntity.m_20186_() + livingEntity.m_20206_() + 1 >= TurretEntity.this.m_20186_() && livingEntity instanceof Monster && MiscUtils.canDirectSee(TurretEntity.this, livingEntity);
                    }
                });


                LivingEntity target = null;
                if (!targets.isEmpty()) {
                    // Picks the candidate nearest to the turret's own position, again limited to
                    // the head's target range.
                    target = this.f_19853_.m_45982_(targets, TargetingConditions.f_26872_.m_26883_(this.getTurretItem().targetRange()).m_26888_(new Predicate<LivingEntity>() {
                        @Override
                        public boolean test(LivingEntity livingEntity) {
                            return true;
                        }
                    }), null, this.m_20185_(), this.m_20186_(), this.m_20189_());
                }

                if (target != null) {
                    // aim at the target's mid-height, leading it by its current motion
                    rotateTowardsMovement(this, new Vec3(this.m_20185_() - target.m_20185_() - target.m_20184_().f_82479_, -(this.m_20186_() - (target.m_20186_() + target.m_20206_() / 2) - target.m_20184_().f_82480_), this.m_20189_() - target.m_20189_() - target.m_20184_().f_82481_), this.getTurretItem().turningSpeed());
                }

                // Looked up on each tick, so breaking or replacing the block below removes the
                // head on its next tick.
                BlockEntity be = this.f_19853_.m_7702_(this.getParentPos());
                if (be != null && be instanceof BETurret) {
                    LivingEntity finalTarget = target;
                    ((BETurret) be).handler.ifPresent(handler -> {
                        // A slot 0 without a head means the head was taken out. Otherwise setHasTurret
                        // tells the block a head is alive, so the block spawns no second one.
                        if (handler.getStackInSlot(0).m_41720_() instanceof TurretHeadItem) {
                            ((BETurret) be).setHasTurret(true);
                            if (finalTarget != null) {

                                // The counter only counts down while a target is in sight; with it
                                // at zero or below, a shot is tried.
                                if (this.getReloadTime() <= 0) {
                                    // slot 0 holds the turret head, slots 1-9 hold ammunition
                                    for (int i = 1; i < 10; i++) {
                                        // Slots are tried in order 1 to 9, and a slot is skipped
                                        // if it is empty or its item fails the head's ammo test.
                                        if (this.getTurretItem().validAmmo().test(handler.getStackInSlot(i).m_41720_()) && !handler.getStackInSlot(i).m_41619_()) {
                                            // Unlike the aiming vector, this runs from half a
                                            // block above the turret's base to the top of the
                                            // target, with no lead.
                                            Vec3 shot = new Vec3(finalTarget.m_20185_() - this.m_20185_(), -(this.m_20186_() + 0.5 - (finalTarget.m_20186_() + finalTarget.m_20206_())), finalTarget.m_20189_() - this.m_20189_());
                                            ((TurretHeadItem) handler.getStackInSlot(0).m_41720_()).onShoot(handler.getStackInSlot(i), this.f_19853_, this, shot);
                                            // Returning leaves the handler lambda, so at most one
                                            // slot fires per tick, always the lowest valid one.
                                            return;
                                        }
                                    }
                                } else {
                                    this.setReloadTime(this.getReloadTime() - 1);
                                }
                            }
                        }else{
                            // Slot 0 no longer holds a head, e.g. after the player took it out, so
                            // this entity goes away and the flag above stays unset.
                            this.f_19853_.m_5594_(null,this.m_142538_(), SoundEvents.f_12019_, SoundSource.BLOCKS,1,0.4f);
                            this.m_142687_(Entity.RemovalReason.KILLED);
                        }
                    });
                } else {
                    this.f_19853_.m_5594_(null,this.m_142538_(),SoundEvents.f_12019_,SoundSource.BLOCKS,1,0.4f);
                    this.m_142687_(Entity.RemovalReason.KILLED);
                }
            }else{
                this.f_19853_.m_5594_(null,this.m_142538_(),SoundEvents.f_12019_,SoundSource.BLOCKS,1,0.4f);
                this.m_142687_(Entity.RemovalReason.KILLED);
            }

        }


    }

    /**
     * Places the eye at half the entity's height.
     */
    protected float m_6380_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ / 2.0F;
    }

    /**
     * Points the entity along direction, then turns only a scale fraction of the way from the
     * previous rotation, with downward pitch capped at 20 degrees; a zero vector leaves the
     * rotation alone.
     */
    public void rotateTowardsMovement(Entity entity, Vec3 direction, float scale) {
        if (direction.m_82556_() != 0.0D) {
            float horizontalDistance = Mth.m_14116_((float) getHorizontalDistanceSqr(direction));
            // Yaw is atan2(z, x) in degrees plus 90, e.g. direction (0, 0, -1), a target one block
            // toward positive z, gives -90 + 90 = 0.
            entity.m_146922_((float) (Mth.m_14136_(direction.f_82481_, direction.f_82479_) * (180F / (float) Math.PI)) + 90.0F);
            // Pitch is atan2(horizontal, y) in degrees minus 90, so a level target gives 0, one
            // straight above gives -90 (looking up) and one below gives a positive value.
            entity.m_146926_((float) (Mth.m_14136_(horizontalDistance, direction.f_82480_) * (180F / (float) Math.PI)) - 90.0F);
            // Shifts the previous rotations by whole turns until each new angle is within 180
            // degrees of them, e.g. previous yaw 170 and new -170 turns previous into -190, so the
            // blend turns 20 degrees rather than 340.
            while (entity.m_146909_() - entity.f_19860_ < -180.0F) {
                entity.f_19860_ -= 360.0F;
            }
            while (entity.m_146909_() - entity.f_19860_ >= 180.0F) {
                entity.f_19860_ += 360.0F;
            }
            while (entity.m_146908_() - entity.f_19859_ < -180.0F) {
                entity.f_19859_ -= 360.0F;
            }
            while (entity.m_146908_() - entity.f_19859_ >= 180.0F) {
                entity.f_19859_ += 360.0F;
            }
            // Blends from the previous pitch toward the new one by scale, e.g. scale 0.5 from 0 to
            // 40 gives 20, and never lets pitch exceed 20.
            entity.m_146926_(Math.min(20,Mth.m_14179_(scale, entity.f_19860_, entity.m_146909_())));
            entity.m_146922_(Mth.m_14179_(scale, entity.f_19859_, entity.m_146908_()));
        }
    }


    /**
     * Uses only x and z, so vertical offset doesn't count in the horizontal length used for pitch.
     */
    public double getHorizontalDistanceSqr(Vec3 vec) {
        return vec.f_82479_ * vec.f_82479_ + vec.f_82481_ * vec.f_82481_;
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.setParentPos(NbtUtils.m_129239_(tag.m_128469_("ParentPos")));
        this.setParentItem(ItemStack.m_41712_(tag.m_128469_("ParentItem")));
        this.setReloadTime(tag.m_128451_("ReloadTime"));
        // Owner is optional in saved data; without it OWNER keeps its empty default.
        if(tag.m_128403_("Owner")) {
            this.setOwner(tag.m_128342_("Owner"));
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128365_("ParentPos", NbtUtils.m_129224_(this.getParentPos()));
        tag.m_128365_("ParentItem", this.getParentItem().serializeNBT());
        tag.m_128405_("ReloadTime",this.getReloadTime());
        // Written from the stored UUID, so an owner that isn't loaded at save time is kept.
        if(this.m_20088_().m_135370_(OWNER).isPresent()) {
            tag.m_128362_("Owner", this.m_20088_().m_135370_(OWNER).get());
        }

    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Precondition: the head item must be a TurretHeadItem, otherwise the cast throws; the tick
     * only calls this after checking that the item is not empty.
     */
    public TurretHeadItem getTurretItem() {
        return (TurretHeadItem) this.getParentItem().m_41720_();
    }

    @Override
    public boolean m_5829_() {
        return true;
    }

    @Override
    public boolean m_7337_(Entity entity) {
        // Reports no collision with projectiles and collision with every other entity.
        return !(entity instanceof Projectile);
    }
}
