/*
 * A two-part entity model for TurretEntity. createBodyLayer defines a barrel and a base plate, and
 * the constructor looks both up again by the same names. m_6973_ turns the head pitch into the
 * barrel's rotation, and m_7695_ draws the base and then the barrel.
 */
package com.alsatec.illagers_plus.client.model;

import com.alsatec.illagers_plus.entities.TurretEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * The default turret head: a base and a barrel (bb_main) that tilts with the head's pitch.
 */
public class ModelTurretHead<T extends TurretEntity> extends EntityModel<T> {
	public final ModelPart bb_main;
	public final ModelPart base;

	public ModelTurretHead(ModelPart root) {
		// These names must match the ones given in createBodyLayer, or the lookup fails.
		this.bb_main = root.m_171324_("bb_main");
		this.base = root.m_171324_("base");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The barrel is 6 by 6 by 13 units and runs from z -8 to 5 around its pivot at y 17, so
		// more of it reaches forward than back when it tilts.
		partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -3.0F, -8.0F, 6.0F, 6.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.0F, 0.0F));
		// The base is a 10 by 1 by 10 plate at y 24, the bottom of the model space. Its texture
		// starts at (0, 19), below the barrel's region.
		partdefinition.m_171599_("base", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-5.0F, -1.0F, -5.0F, 10.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// The texture is 64 by 64, and both texture offsets above must fit inside it.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Converts degrees to radians: a head pitch of 45 gives about 0.785.
		this.bb_main.f_104203_ = headPitch * ((float) Math.PI / 180F);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.base.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		this.bb_main.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}
}
