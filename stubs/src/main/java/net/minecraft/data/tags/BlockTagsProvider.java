// Stand-in for Minecraft's BlockTagsProvider (with Forge's constructor).
package net.minecraft.data.tags;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockTagsProvider extends TagsProvider<Block> {
	/**
	 * Ignores modId and existingFileHelper, which Forge's constructor keeps.
	 */
	public BlockTagsProvider(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper) {
		super(generator, "blocks");
	}

	@Override
	public String m_6055_() {
		return "Tags for blocks";
	}
}
