// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19598_ = register("haste", 14270531);
	public static final MobEffect f_19600_ = register("strength", 9643043);

	private static MobEffect register(String id, int color) {
		// Unlike the game, no effect category and no attribute modifiers are set on these effects.
		MobEffect effect = new MobEffect(color);
		effect.setRegistryName(new ResourceLocation(id));
		ForgeRegistries.MOB_EFFECTS.register(effect);
		return effect;
	}
}
