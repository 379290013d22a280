// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
	/**
	 * Id only; no members, unlike the game.
	 */
	public static final Tag.Named<Item> f_13167_ = () -> new ResourceLocation("wool");
	public static final Tag.Named<Item> f_13168_ = () -> new ResourceLocation("planks");
}
