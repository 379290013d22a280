// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class MobEffect extends ForgeRegistryEntry<MobEffect> {
	private final int color;

	/**
	 * No category here, unlike the game.
	 */
	public MobEffect(int color) {
		this.color = color;
	}
}
