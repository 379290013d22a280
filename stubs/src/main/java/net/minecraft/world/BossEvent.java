// Stand-in for Minecraft's BossEvent.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
	protected Component name;
	protected float progress = 1.0F;
	protected BossEvent.BossBarColor color;
	protected BossEvent.BossBarOverlay overlay;

	/**
	 * No UUID here; the game's constructor also takes one.
	 */
	public BossEvent(Component name, BossEvent.BossBarColor color, BossEvent.BossBarOverlay overlay) {
		this.name = name;
		this.color = color;
		this.overlay = overlay;
	}

	public Component m_18861_() {
		return this.name;
	}

	public void m_6456_(Component name) {
		this.name = name;
	}

	public float m_142717_() {
		return this.progress;
	}

	public void m_142711_(float progress) {
		this.progress = progress;
	}

	public BossEvent.BossBarColor m_18862_() {
		return this.color;
	}

	public void m_6451_(BossEvent.BossBarColor color) {
		this.color = color;
	}

	public void m_5648_(BossEvent.BossBarOverlay overlay) {
		this.overlay = overlay;
	}

	public enum BossBarColor {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
	}

	public enum BossBarOverlay {
		PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
	}
}
