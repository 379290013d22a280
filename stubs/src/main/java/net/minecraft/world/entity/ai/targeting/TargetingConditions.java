// Stand-in for Minecraft's TargetingConditions.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
	public static final TargetingConditions f_26872_ = forCombat();
	private final boolean isCombat;
	private double range = -1.0D;
	private boolean checkLineOfSight = true;
	@Nullable
	private Predicate<LivingEntity> selector;

	private TargetingConditions(boolean isCombat) {
		this.isCombat = isCombat;
	}

	public static TargetingConditions forCombat() {
		return new TargetingConditions(true);
	}

	public static TargetingConditions forNonCombat() {
		return new TargetingConditions(false);
	}

	public TargetingConditions m_26883_(double range) {
		this.range = range;
		return this;
	}

	public TargetingConditions m_26888_(@Nullable Predicate<LivingEntity> selector) {
		this.selector = selector;
		return this;
	}

	/**
	 * Returns a copy; the game's method changes this instance itself.
	 */
	public TargetingConditions m_26893_() {
		TargetingConditions copy = new TargetingConditions(this.isCombat);
		copy.range = this.range;
		copy.selector = this.selector;
		copy.checkLineOfSight = false;
		return copy;
	}

	public boolean m_26885_(@Nullable LivingEntity source, LivingEntity target) {
		if (source == target || !target.m_6084_() || target.m_5833_()) return false;
		if (this.isCombat && target instanceof Player player && player.m_7500_()) return false;
		if (this.selector != null && !this.selector.test(target)) return false;
		if (source != null) {
			if (this.isCombat && source.m_7307_(target)) return false;
			// Range is not scaled by target visibility as in the game's check.
			if (this.range > 0.0D && source.m_20280_(target) > Math.max(this.range, 2.0D) * Math.max(this.range, 2.0D)) return false;
			if (this.checkLineOfSight && source instanceof Mob && !source.m_142582_(target)) return false;
		}
		return true;
	}
}
