// Stand-in for Minecraft's EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	protected int m_6086_(T entity, BlockPos pos) {
		return 0;
	}

	public final int getPackedLightCoords(T entity) {
		// Packs only block light, which this stub's base always gives as 0; Minecraft reads the
		// level's block light and also packs sky light.
		return this.m_6086_(entity, entity.m_142538_()) << 4;
	}

	public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int packedLight) {
	}

	public abstract ResourceLocation m_5478_(T entity);
}
