// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos blockPos;
	private final boolean miss;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean miss) {
		super(location);
		this.direction = direction;
		this.blockPos = blockPos;
		this.miss = miss;
	}

	public BlockPos m_82425_() {
		return this.blockPos;
	}

	public Direction m_82434_() {
		return this.direction;
	}

	@Override
	public HitResult.Type m_6662_() {
		return this.miss ? HitResult.Type.MISS : HitResult.Type.BLOCK;
	}
}
