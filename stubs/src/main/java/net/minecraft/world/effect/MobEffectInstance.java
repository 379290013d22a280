// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private final int amplifier;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public MobEffect m_19544_() {
		return this.effect;
	}

	public int m_19564_() {
		return this.amplifier;
	}

	/**
	 * Only counts down in this stub; the game also applies the effect.
	 */
	public boolean tick() {
		return --this.duration > 0;
	}
}
