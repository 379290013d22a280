// Stand-in for Minecraft's GuiComponent.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

public abstract class GuiComponent {
	public record Drawn(String what, int x, int y, int width, int height) {
	}

	/**
	 * Records blits and fills here, where the game draws them instead.
	 */
	public final List<Drawn> drawn = new ArrayList<>();

	public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) {
		float[] at = pose.last().transform(x, y, 0);
		this.drawn.add(new Drawn(String.valueOf(RenderSystem.getShaderTexture(0)), (int) at[0], (int) at[1], width, height));
	}

	protected void m_93172_(PoseStack pose, int minX, int minY, int maxX, int maxY, int color) {
		this.drawn.add(new Drawn("fill #" + Integer.toHexString(color), minX, minY, maxX - minX, maxY - minY));
	}
}
