/*
 * Renders a turret entity turned to the turret's yaw and pitch, with the geometry drawn by a
 * TurretHeadLayer built for the turret's current item. m_7392_ runs the inherited rendering first,
 * then applies a rotation and a downward shift of 1.5, and passes the frame through the layer. The
 * ModelTurretHead created in the constructor is the one m_7200_ returns as the parent model.
 */
package com.alsatec.illagers_plus.client.renderer;

import com.alsatec.illagers_plus.client.model.ModelTurretHead;
import com.alsatec.illagers_plus.client.model.layer.TurretHeadLayer;
import com.alsatec.illagers_plus.entities.TurretEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Quaternion;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;

public class RenderTurretHead<T extends TurretEntity, M extends ModelTurretHead<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected static final ResourceLocation mobTexture = new ResourceLocation("illagers_plus", "textures/entity/turrethead.png");
	public static ModelLayerLocation LAYER = new ModelLayerLocation(new ResourceLocation("illagers_plus", "turret_head"), "body");
	private ModelTurretHead<T> model;
	private EntityRendererProvider.Context context;

	public RenderTurretHead(EntityRendererProvider.Context context) {
		super(context);
		// Built once per renderer from LAYER, the location that names the "turret_head" model with
		// the "body" layer.
		this.model = new ModelTurretHead<>(context.m_174023_(LAYER));
		this.context = context;
	}
	
	@Override
	public void m_7392_(T turret, float rotationYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {
		super.m_7392_(turret, rotationYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		matrixStackIn.m_85836_();
		// The true flag makes the angles degrees: 180 about x, the turret's m_146908_ about y and
		// 0 about z.
		matrixStackIn.m_85845_(new Quaternion(180.0f, turret.m_146908_(), 0.0f, true));
		matrixStackIn.m_85837_(0.0D, -1.5D, 0.0D);
		// 0.017453292 is pi/180 and turns degrees into radians, so a value of 90 becomes about
		// 1.5708.
		this.model.bb_main.f_104203_ = turret.m_146909_() * 0.017453292F;
		// A new layer is built on every call from the turret's current getTurretItem, so a changed
		// item shows up on the next call.
		TurretHeadLayer layer = new TurretHeadLayer(this, context.m_174027_(), turret.getTurretItem());
		layer.m_6494_(matrixStackIn, bufferIn, packedLightIn, turret, 0, 0, partialTicks, turret.f_19797_, rotationYaw, turret.m_6080_());
		matrixStackIn.m_85849_();
		}
	
	@Override
	public M m_7200_() {
		return (M) this.model;
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return mobTexture;
	}
}
