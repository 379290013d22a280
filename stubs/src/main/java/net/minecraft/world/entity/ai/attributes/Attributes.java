// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
	public static final Attribute f_22276_ = register("generic.max_health", 20.0D);
	public static final Attribute f_22277_ = register("generic.follow_range", 32.0D);
	public static final Attribute f_22279_ = register("generic.movement_speed", 0.7D);
	public static final Attribute f_22281_ = register("generic.attack_damage", 2.0D);

	private static Attribute register(String id, double defaultValue) {
		// Unbounded, so values are not clamped like the game's ranged attributes.
		Attribute attribute = new Attribute(defaultValue);
		attribute.setRegistryName(new ResourceLocation(id));
		ForgeRegistries.ATTRIBUTES.register(attribute);
		return attribute;
	}
}
