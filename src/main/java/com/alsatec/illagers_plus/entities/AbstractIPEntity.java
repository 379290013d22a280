/*
 * Common base for the mod's illager mobs. It fixes several boolean and sound hooks to constant
 * results and leaves the wave hook empty. It also widens the ally check. Besides the superclass
 * rule, a vex counts as an ally when the result of its m_34026_() does. A living entity with the
 * same MobType constant this class returns counts only when m_5647_() is null on both sides.
 */
package com.alsatec.illagers_plus.entities;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.level.Level;

public class AbstractIPEntity extends AbstractIllager {

    protected AbstractIPEntity(EntityType<? extends AbstractIPEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21643_;
    }

    @Override
    public boolean m_7490_() {
        return false;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public boolean m_37882_() {
        return true;
    }

    @Override
    public SoundEvent m_7930_() {
        return SoundEvents.f_11863_;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
    }

    @Override
    public void m_7895_(int wave, boolean unused) {
    }

    @Override
    public boolean m_7307_(Entity entityIn) {
        // Null is handled first, so none of the later branches ever receives null.
        if (entityIn == null) {
            return false;
        } else if (entityIn == this) {
            return true;
        } else if (super.m_7307_(entityIn)) {
            return true;
        } else if (entityIn instanceof Vex) {
            // Recurses on the vex's m_34026_(); a null result ends in false through the first
            // branch.
            return this.m_7307_(((Vex) entityIn).m_34026_());
        } else if (entityIn instanceof LivingEntity && ((LivingEntity) entityIn).m_6336_() == MobType.f_21643_) {
            // Same MobType constant as this class reports. If either side's m_5647_() is non-null,
            // the result is false.
            return this.m_5647_() == null && entityIn.m_5647_() == null;
        } else {
            return false;
        }
    }
}
