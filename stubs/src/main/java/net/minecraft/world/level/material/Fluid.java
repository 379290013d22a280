// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

public class Fluid {
	private final Supplier<Block> legacyBlock;
	private final FluidState defaultState = new FluidState(this);

	public Fluid(Supplier<Block> legacyBlock) {
		this.legacyBlock = legacyBlock;
	}

	public FluidState m_76145_() {
		return this.defaultState;
	}

	Block getLegacyBlock() {
		return this.legacyBlock.get();
	}
}
