// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

/**
 * Holds only a name, no sounds.
 */
public class SoundType {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType f_56743_ = new SoundType("metal");
	private final String name;

	public SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
