// Stand-in for Minecraft's GameRenderer.
package net.minecraft.client.renderer;

public class GameRenderer {
	private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");
	private final MapRenderer mapRenderer = new MapRenderer();

	/**
	 * This always returns the same fixed shader; the game loads its shader with resources.
	 */
	public static ShaderInstance m_172817_() {
		return POSITION_TEX;
	}

	public MapRenderer m_109151_() {
		return this.mapRenderer;
	}
}
