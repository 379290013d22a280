// Stand-in for Minecraft's EntityTypeTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class EntityTypeTags {
	/**
	 * Id only; no members, unlike the game.
	 */
	public static final Tag.Named<EntityType<?>> f_13121_ = () -> new ResourceLocation("raiders");
}
