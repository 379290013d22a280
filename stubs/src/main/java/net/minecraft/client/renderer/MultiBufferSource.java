// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	class BufferSource implements MultiBufferSource {
		public final Map<RenderType, List<float[]>> drawn = new LinkedHashMap<>();

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			List<float[]> vertices = this.drawn.computeIfAbsent(type, t -> new ArrayList<>());
			// Records only vertex positions per render type, unlike Minecraft, which fills real
			// vertex buffers.
			return (x, y, z) -> vertices.add(new float[] {x, y, z});
		}
	}
}
