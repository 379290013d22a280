// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	private final Fluid fluid;

	FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	public Fluid getType() {
		return this.fluid;
	}

	public boolean m_76178_() {
		return this.fluid == Fluids.f_76191_;
	}

	public BlockState m_76188_() {
		return this.fluid.getLegacyBlock().m_49966_();
	}
}
