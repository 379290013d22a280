/*
 * A plain block with no behaviour beyond the properties it is given.
 */
package com.alsatec.illagers_plus.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WeightBlock extends Block {

	public WeightBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
