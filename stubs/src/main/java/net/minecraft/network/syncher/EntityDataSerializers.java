// Stand-in for Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

public class EntityDataSerializers {
	/**
	 * These are empty markers with no read, write or copy behavior, unlike Minecraft's.
	 */
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>();
	public static final EntityDataSerializer<ItemStack> f_135033_ = new EntityDataSerializer<>();
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>();
	public static final EntityDataSerializer<BlockPos> f_135038_ = new EntityDataSerializer<>();
	public static final EntityDataSerializer<Optional<BlockPos>> f_135039_ = new EntityDataSerializer<>();
	public static final EntityDataSerializer<Optional<UUID>> f_135041_ = new EntityDataSerializer<>();
}
