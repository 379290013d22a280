// Stand-in for Minecraft's ClipBlockStateContext.
package net.minecraft.world.level;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ClipBlockStateContext {
	private final Vec3 from;
	private final Vec3 to;
	private final Predicate<BlockState> block;

	public ClipBlockStateContext(Vec3 from, Vec3 to, Predicate<BlockState> block) {
		this.from = from;
		this.to = to;
		this.block = block;
	}

	public Vec3 m_151404_() {
		return this.from;
	}

	public Vec3 m_151405_() {
		return this.to;
	}

	public Predicate<BlockState> m_151406_() {
		return this.block;
	}
}
