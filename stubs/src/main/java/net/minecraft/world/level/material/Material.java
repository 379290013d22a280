// Stand-in for Minecraft's Material.
package net.minecraft.world.level.material;

/**
 * Holds only three flags, while Minecraft's also has colour, flammability and push reaction.
 */
public class Material {
	public static final Material AIR = new Material(false, false, true);
	public static final Material WATER = new Material(true, false, true);
	public static final Material STONE = new Material(false, true, false);
	public static final Material f_76279_ = new Material(false, true, false);
	private final boolean liquid;
	private final boolean solid;
	private final boolean replaceable;

	public Material(boolean liquid, boolean solid, boolean replaceable) {
		this.liquid = liquid;
		this.solid = solid;
		this.replaceable = replaceable;
	}

	public boolean isSolid() {
		return this.solid;
	}

	public boolean isReplaceable() {
		return this.replaceable;
	}
}
