// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	/**
	 * Id only in this stub; no members, unlike the game.
	 */
	public static final Tag.Named<Block> f_144282_ = () -> new ResourceLocation("mineable/pickaxe");
	public static final Tag.Named<Block> f_144285_ = () -> new ResourceLocation("needs_iron_tool");
}
