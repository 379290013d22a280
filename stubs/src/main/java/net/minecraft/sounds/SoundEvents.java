// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent f_11861_ = register("entity.evoker.ambient");
	public static final SoundEvent f_11863_ = register("entity.evoker.celebrate");
	public static final SoundEvent f_11913_ = register("entity.generic.explode");
	public static final SoundEvent f_11932_ = register("entity.firework_rocket.launch");
	public static final SoundEvent f_11988_ = register("block.grass.break");
	public static final SoundEvent f_12019_ = register("entity.item.pickup");
	public static final SoundEvent f_12208_ = register("block.note_block.basedrum");
	public static final SoundEvent f_12578_ = register("entity.vindicator.death");
	public static final SoundEvent f_12579_ = register("entity.vindicator.hurt");
	public static final SoundEvent GENERIC_HURT = register("entity.generic.hurt");
	public static final SoundEvent GENERIC_DEATH = register("entity.generic.death");
	public static final SoundEvent PILLAGER_CELEBRATE = register("entity.pillager.celebrate");
	public static final SoundEvent FIREWORK_ROCKET_BLAST = register("entity.firework_rocket.blast");
	public static final SoundEvent SPLASH_POTION_BREAK = register("entity.splash_potion.break");

	private static SoundEvent register(String id) {
		SoundEvent sound = new SoundEvent(new ResourceLocation(id));
		sound.setRegistryName(new ResourceLocation(id));
		ForgeRegistries.SOUND_EVENTS.register(sound);
		return sound;
	}
}
