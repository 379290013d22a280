// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public class BlockPos extends Vec3i {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos(Vec3i v) {
		this(v.m_123341_(), v.m_123342_(), v.m_123343_());
	}

	public BlockPos m_7494_() {
		return this.m_142082_(0, 1, 0);
	}

	public BlockPos m_7495_() {
		return this.m_142082_(0, -1, 0);
	}

	public BlockPos m_142300_(Direction direction) {
		return this.m_142082_(direction.getStepX(), direction.getStepY(), direction.getStepZ());
	}

	public BlockPos m_142082_(int x, int y, int z) {
		return new BlockPos(this.m_123341_() + x, this.m_123342_() + y, this.m_123343_() + z);
	}

	public BlockPos m_142022_(double x, double y, double z) {
		return new BlockPos(this.m_123341_() + x, this.m_123342_() + y, this.m_123343_() + z);
	}

	/**
	 * Returns a list of new positions, unlike Minecraft, whose iterable reuses one mutable
	 * position.
	 */
	public static java.util.List<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
		java.util.List<BlockPos> list = new java.util.ArrayList<>();
		for (int x = Math.min(a.m_123341_(), b.m_123341_()); x <= Math.max(a.m_123341_(), b.m_123341_()); x++)
			for (int y = Math.min(a.m_123342_(), b.m_123342_()); y <= Math.max(a.m_123342_(), b.m_123342_()); y++)
				for (int z = Math.min(a.m_123343_(), b.m_123343_()); z <= Math.max(a.m_123343_(), b.m_123343_()); z++) list.add(new BlockPos(x, y, z));
		return list;
	}

	public long asLong() {
		return ((long) this.m_123341_() & 0x3FFFFFFL) << 38 | ((long) this.m_123343_() & 0x3FFFFFFL) << 12 | ((long) this.m_123342_() & 0xFFFL);
	}

	public static BlockPos of(long packed) {
		return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
	}
}
