// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return this.block;
	}

	public boolean m_60713_(Block block) {
		return this.block == block;
	}

	public boolean m_60795_() {
		return this.block.getMaterial() == Material.AIR;
	}

	public FluidState m_60819_() {
		return this.block instanceof LiquidBlock liquid ? liquid.getFluid().m_76145_() : Fluids.f_76191_.m_76145_();
	}

	/**
	 * Ignores level, position and direction, while Minecraft tests the block's shape on that face
	 * rather than material solidity.
	 */
	public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) {
		return this.block.getMaterial().isSolid() && this.block.hasCollision();
	}

	public boolean m_155947_() {
		return this.block instanceof EntityBlock;
	}

	public boolean canBeReplaced() {
		return this.block.getMaterial().isReplaceable();
	}

	@Override
	public String toString() {
		return "Block{" + this.block + "}";
	}
}
