// Stand-in for Minecraft's ContainerLevelAccess.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
	<T> T m_39299_(BiFunction<Level, BlockPos, T> function, T defaultValue);

	static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
		return new ContainerLevelAccess() {
			@Override
			public <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T defaultValue) {
				// This stub returns a null result as is, whereas Minecraft's falls back to
				// defaultValue.
				return function.apply(level, pos);
			}
		};
	}
}
