// Stand-in for Minecraft's Tag.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public interface Tag<T> {
	interface Named<T> extends Tag<T> {
		ResourceLocation m_6979_();
	}
}
