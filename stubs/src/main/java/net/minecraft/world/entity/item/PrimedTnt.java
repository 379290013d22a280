// Stand-in for Minecraft's PrimedTnt.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
	private static final float POWER = 4.0F;
	private int fuse = 80;

	public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
		super(type, level);
	}

	public void m_32085_(int fuse) {
		this.fuse = fuse;
	}

	public int m_32100_() {
		return this.fuse;
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (--this.fuse <= 0) {
			this.m_146870_();
			if (!this.f_19853_.f_46443_) this.explode();
		}
	}

	/**
	 * Minecraft's TNT calls the level's explosion. This stub damages living entities by distance
	 * alone, ignoring cover, and destroys every block within radius 4 whose explosion resistance
	 * is below 6.
	 */
	private void explode() {
		Explosion explosion = new Explosion(this.f_19853_, this, this.m_20185_(), this.m_20186_(), this.m_20189_(), POWER);
		this.f_19853_.m_5594_(null, this.m_142538_(), SoundEvents.f_11913_, SoundSource.BLOCKS, 4.0F, 1.0F);
		for (LivingEntity living : this.f_19853_.m_45976_(LivingEntity.class, this.m_142469_().m_82400_(POWER * 2))) {
			double closeness = 1.0D - Math.sqrt(living.m_20280_(this)) / (POWER * 2);
			if (closeness > 0) living.m_6469_(DamageSource.m_19373_(null), (float) ((closeness * closeness + closeness) / 2.0D * 7.0D * POWER * 2 + 1.0D));
		}
		BlockPos center = this.m_142538_();
		int r = (int) POWER;
		for (BlockPos pos : BlockPos.betweenClosed(center.m_142082_(-r, -r, -r), center.m_142082_(r, r, r))) {
			if (pos.m_123314_(center, POWER) && this.f_19853_.m_8055_(pos).m_60734_().getExplosionResistance(this.f_19853_.m_8055_(pos), this.f_19853_, pos, explosion) < POWER * 1.5F) {
				this.f_19853_.m_46961_(pos, true);
			}
		}
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128405_("Fuse", this.fuse);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		this.fuse = tag.m_128451_("Fuse");
	}
}
