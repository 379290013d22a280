// Stand-in for Minecraft's StructureFeature.
package net.minecraft.world.level.levelgen.feature;

public class StructureFeature<C> {
	public static final StructureFeature<?> f_67028_ = new StructureFeature<>("village");
	private final String name;

	public StructureFeature(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
