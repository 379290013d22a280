// Stand-in for Minecraft's BlockEntity (with Forge's capabilities).
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	private final BlockPos worldPosition;
	private final BlockState blockState;
	@Nullable
	protected Level level;
	protected boolean remove;
	private boolean changed;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos;
		this.blockState = state;
	}

	public BlockPos m_58899_() {
		return this.worldPosition;
	}

	public BlockState m_58900_() {
		return this.blockState;
	}

	public BlockEntityType<?> m_58903_() {
		return this.type;
	}

	@Nullable
	public Level m_58904_() {
		return this.level;
	}

	public void m_142339_(Level level) {
		this.level = level;
	}

	/**
	 * This only sets a flag, while Minecraft's setChanged also marks the chunk for saving and
	 * updates neighbours.
	 */
	public void m_6596_() {
		this.changed = true;
	}

	public void m_7651_() {
		this.remove = true;
	}

	public void m_142466_(CompoundTag tag) {
	}

	protected void m_183515_(CompoundTag tag) {
	}

	public CompoundTag m_187482_() {
		CompoundTag tag = new CompoundTag();
		this.m_183515_(tag);
		this.changed = false;
		return tag;
	}

	public CompoundTag m_5995_() {
		return new CompoundTag();
	}

	@Nullable
	public Packet<ClientGamePacketListener> m_183216_() {
		return null;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		return LazyOptional.empty();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability) {
		return this.getCapability(capability, null);
	}
}
