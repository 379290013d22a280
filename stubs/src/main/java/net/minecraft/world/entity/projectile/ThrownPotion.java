// Stand-in for Minecraft's ThrownPotion.
package net.minecraft.world.entity.projectile;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ThrownPotion extends ThrowableItemProjectile {
	public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
		super(type, level);
	}

	public ThrownPotion(Level level, double x, double y, double z) {
		this(EntityType.POTION, level);
		this.m_6034_(x, y, z);
	}

	@Override
	protected Item m_7881_() {
		return Items.SPLASH_POTION;
	}

	/**
	 * This only plays a sound and removes the potion, whereas Minecraft's ThrownPotion applies its
	 * effects on impact.
	 */
	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		if (!this.f_19853_.f_46443_) {
			this.f_19853_.m_5594_(null, this.m_142538_(), SoundEvents.SPLASH_POTION_BREAK, SoundSource.NEUTRAL, 1.0F, 1.0F);
			this.m_146870_();
		}
	}
}
