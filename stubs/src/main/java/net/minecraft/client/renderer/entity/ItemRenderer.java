// Stand-in for Minecraft's ItemRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
	public void m_174269_(ItemStack stack, ItemTransforms.TransformType transform, int light, int overlay, PoseStack pose, MultiBufferSource buffer, int seed) {
		if (stack.m_41619_()) return;
		ResourceLocation id = stack.m_41720_().getRegistryName();
		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(new ResourceLocation(id.m_135827_(), "textures/item/" + id.m_135815_() + ".png")));
		// Draws one flat unit quad with the item texture, ignoring transform, light, overlay and
		// seed, unlike Minecraft's baked-model rendering.
		for (float[] corner : new float[][] {{-0.5F, -0.5F}, {0.5F, -0.5F}, {0.5F, 0.5F}, {-0.5F, 0.5F}}) {
			float[] p = pose.last().transform(corner[0], corner[1], 0.0F);
			consumer.vertex(p[0], p[1], p[2]);
		}
	}
}
