// Stand-in for Minecraft's Minecraft (the client).
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public final GameRenderer f_91063_ = new GameRenderer();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	/**
	 * Fixed GUI size, where the game reads the scaled width and height from its window.
	 */
	public final int guiWidth = 427;
	public final int guiHeight = 240;
	@Nullable
	public Screen f_91080_;

	public static Minecraft m_91087_() {
		return instance;
	}

	public BlockRenderDispatcher m_91289_() {
		return this.blockRenderer;
	}

	public void m_91152_(@Nullable Screen screen) {
		this.f_91080_ = screen;
		if (screen != null) screen.m_6575_(this, this.guiWidth, this.guiHeight);
	}
}
