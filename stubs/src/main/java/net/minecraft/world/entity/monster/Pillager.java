// Stand-in for Minecraft's Pillager.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Pillager extends AbstractIllager {
	public Pillager(EntityType<? extends Pillager> type, Level level) {
		super(type, level);
	}

	/**
	 * This body is empty, so raid-wave gear buffs are never applied, unlike Minecraft's Pillager.
	 */
	@Override
	public void m_7895_(int wave, boolean unused) {
	}

	@Override
	public SoundEvent m_7930_() {
		return SoundEvents.PILLAGER_CELEBRATE;
	}
}
