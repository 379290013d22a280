// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		BlockPos pos = level.m_8055_(context.m_8083_()).canBeReplaced() ? context.m_8083_() : context.m_8083_().m_142300_(context.m_43719_());
		if (!level.m_8055_(pos).canBeReplaced()) return InteractionResult.FAIL;
		// This stub always places the default state, whereas Minecraft asks the block for its
		// placement state.
		BlockState state = this.block.m_49966_();
		level.m_7731_(pos, state, 11);
		this.block.m_6402_(level, pos, state, context.m_43723_(), context.m_43722_());
		if (context.m_43723_() == null || !context.m_43723_().m_7500_()) context.m_43722_().m_41774_(1);
		return InteractionResult.m_19078_(level.f_46443_);
	}
}
