// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private ByteBuffer buffer = ByteBuffer.allocate(64);
	private int readerIndex;

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		if (this.buffer.remaining() < Long.BYTES) this.buffer = ByteBuffer.allocate(this.buffer.capacity() * 2).put(this.buffer.flip());
		this.buffer.putLong(pos.asLong());
		return this;
	}

	public BlockPos m_130135_() {
		// Reads past the written data give zero-filled positions here, where Minecraft throws.
		BlockPos pos = BlockPos.of(this.buffer.getLong(this.readerIndex));
		this.readerIndex += Long.BYTES;
		return pos;
	}
}
