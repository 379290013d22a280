// Stand-in for Minecraft's Raider.
package net.minecraft.world.entity.raid;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.PatrollingMonster;
import net.minecraft.world.level.Level;

public abstract class Raider extends PatrollingMonster {
	private static final EntityDataAccessor<Boolean> IS_CELEBRATING = SynchedEntityData.m_135353_(Raider.class, EntityDataSerializers.f_135035_);

	protected Raider(EntityType<? extends Raider> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(IS_CELEBRATING, false);
	}

	public boolean m_37888_() {
		return this.f_19804_.m_135370_(IS_CELEBRATING);
	}

	/**
	 * This always returns false in this stub, so no raid ever counts as active, unlike Minecraft's
	 * Raider.
	 */
	public boolean m_37882_() {
		return false;
	}

	public abstract void m_7895_(int wave, boolean unused);

	public abstract SoundEvent m_7930_();
}
