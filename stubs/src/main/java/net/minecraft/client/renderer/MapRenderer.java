// Stand-in for Minecraft's MapRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class MapRenderer {
	public void m_168771_(PoseStack pose, MultiBufferSource buffer, int mapId, MapItemSavedData data, boolean active, int light) {
		// Always throws here, unlike Minecraft, which draws the map.
		throw new UnsupportedOperationException("The stand-in host keeps no maps");
	}
}
