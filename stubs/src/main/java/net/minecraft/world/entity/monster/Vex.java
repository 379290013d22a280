// Stand-in for Minecraft's Vex.
package net.minecraft.world.entity.monster;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Vex extends Monster {
	@Nullable
	private Mob owner;

	public Vex(EntityType<? extends Vex> type, Level level) {
		super(type, level);
	}

	/**
	 * This always returns null because the stub has no way to set an owner, unlike Minecraft's
	 * Vex, which returns its summoner.
	 */
	@Nullable
	public Mob m_34026_() {
		return this.owner;
	}
}
