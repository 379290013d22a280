// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

public interface Component extends Message {
	@Override
	String getString();

	MutableComponent m_6879_();
}
