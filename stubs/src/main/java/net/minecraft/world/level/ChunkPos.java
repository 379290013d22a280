// Stand-in for Minecraft's ChunkPos.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
	public final int f_45578_;
	public final int f_45579_;

	public ChunkPos(int x, int z) {
		this.f_45578_ = x;
		this.f_45579_ = z;
	}

	public ChunkPos(BlockPos pos) {
		this(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
	}

	public int m_45604_() {
		return this.f_45578_ << 4;
	}

	public int m_45605_() {
		return this.f_45579_ << 4;
	}

	public long toLong() {
		return asLong(this.f_45578_, this.f_45579_);
	}

	public static long asLong(int x, int z) {
		return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ChunkPos c && c.f_45578_ == this.f_45578_ && c.f_45579_ == this.f_45579_;
	}

	/**
	 * Hashes the packed long, whereas Minecraft's ChunkPos mixes x and z by its own formula.
	 */
	@Override
	public int hashCode() {
		return Long.hashCode(this.toLong());
	}

	@Override
	public String toString() {
		return "[" + this.f_45578_ + ", " + this.f_45579_ + "]";
	}
}
