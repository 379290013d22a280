// Stand-in for Minecraft's MobRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Quaternion;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected final M model;

	public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	@Override
	public M m_7200_() {
		return this.model;
	}

	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int packedLight) {
		pose.m_85836_();
		pose.m_85845_(new Quaternion(0.0F, 180.0F - yaw, 0.0F, true));
		pose.m_85841_(-1.0F, -1.0F, 1.0F);
		pose.m_85837_(0.0D, -1.5D, 0.0D);
		// Renders no layers, passes zero limb swing and a fixed no-hurt overlay, unlike
		// Minecraft's living renderer.
		this.model.m_6973_(entity, 0.0F, 0.0F, entity.f_19797_ + partialTick, entity.m_6080_() - yaw, entity.m_146909_());
		this.model.m_7695_(pose, buffer.m_6299_(RenderType.m_110458_(this.m_5478_(entity))), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		pose.m_85849_();
		super.m_7392_(entity, yaw, partialTick, pose, buffer, packedLight);
	}
}
