// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public interface MutableComponent extends Component {
	MutableComponent m_130940_(ChatFormatting format);

	MutableComponent m_7220_(Component sibling);
}
