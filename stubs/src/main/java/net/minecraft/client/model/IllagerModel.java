// Stand-in for Minecraft's IllagerModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.monster.AbstractIllager;

public class IllagerModel<T extends AbstractIllager> extends EntityModel<T> {
	private final ModelPart root;

	public IllagerModel(ModelPart root) {
		this.root = root;
	}

	/**
	 * Builds fewer cubes than the game's layer, which also has a hat and a second body cube.
	 */
	public static LayerDefinition m_170689_() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		CubeDeformation none = new CubeDeformation(0.0F);
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171488_(-4, -10, -4, 8, 10, 8, none), PartPose.ZERO)
				.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-1, -1, -6, 2, 4, 2, none), PartPose.m_171419_(0, -2, 0));
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 20).m_171488_(-4, 0, -3, 8, 12, 6, none), PartPose.ZERO);
		root.m_171599_("arms", CubeListBuilder.m_171558_().m_171514_(40, 38).m_171488_(-8, 0, -2, 16, 4, 4, none), PartPose.m_171423_(0, 3, -1, -0.75F, 0, 0));
		for (int side : new int[] {-1, 1}) {
			String name = side < 0 ? "right" : "left";
			root.m_171599_(name + "_arm", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171488_(-2, -2, -2, 4, 12, 4, none), PartPose.m_171419_(5 * side, 2, 0));
			root.m_171599_(name + "_leg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-2, 0, -2, 4, 12, 4, none), PartPose.m_171419_(2 * side, 12, 0));
		}
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}

	/**
	 * Crosses the arms for NEUTRAL too, where the game crosses them only for CROSSED; it also
	 * turns the head by yaw and swings limbs.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		boolean crossed = entity.m_6768_() == AbstractIllager.IllagerArmPose.CROSSED || entity.m_6768_() == AbstractIllager.IllagerArmPose.NEUTRAL;
		this.root.m_171324_("arms").f_104207_ = crossed;
		this.root.m_171324_("right_arm").f_104207_ = !crossed;
		this.root.m_171324_("left_arm").f_104207_ = !crossed;
		this.root.m_171324_("head").f_104203_ = headPitch * ((float) Math.PI / 180F);
	}

	@Override
	public void m_7695_(PoseStack pose, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.root.m_104301_(pose, consumer, packedLight, packedOverlay);
	}
}
