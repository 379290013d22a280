// Stand-in for Minecraft's Tag (NBT).
package net.minecraft.nbt;

public interface Tag {
	Tag copy();
}
