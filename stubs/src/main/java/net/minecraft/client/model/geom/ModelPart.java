// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Quaternion;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
	public float f_104200_, f_104201_, f_104202_;
	public float f_104203_, f_104204_, f_104205_;
	public boolean f_104207_ = true;
	private final List<float[]> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) {
		this.cubes = cubes;
		this.children = children;
		this.f_104200_ = pose.x();
		this.f_104201_ = pose.y();
		this.f_104202_ = pose.z();
		this.f_104203_ = pose.xRot();
		this.f_104204_ = pose.yRot();
		this.f_104205_ = pose.zRot();
	}

	public ModelPart m_171324_(String name) {
		ModelPart part = this.children.get(name);
		if (part == null) throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	public Map<String, ModelPart> getChildren() {
		return this.children;
	}

	public void m_104301_(PoseStack pose, VertexConsumer consumer, int packedLight, int packedOverlay) {
		if (!this.f_104207_) return;
		pose.m_85836_();
		pose.m_85837_(this.f_104200_ / 16.0F, this.f_104201_ / 16.0F, this.f_104202_ / 16.0F);
		pose.m_85845_(new Quaternion(0, 0, this.f_104205_, false).mul(new Quaternion(0, this.f_104204_, 0, false)).mul(new Quaternion(this.f_104203_, 0, 0, false)));
		// Sends each cube's 8 corners as bare positions, where the game sends four vertices per
		// face with texture, normal, light and overlay.
		for (float[] c : this.cubes) {
			for (int corner = 0; corner < 8; corner++) {
				float[] p = pose.last().transform(c[(corner & 1) * 3] / 16.0F, c[1 + (corner >> 1 & 1) * 3] / 16.0F, c[2 + (corner >> 2 & 1) * 3] / 16.0F);
				consumer.vertex(p[0], p[1], p[2]);
			}
		}
		this.children.values().forEach(child -> child.m_104301_(pose, consumer, packedLight, packedOverlay));
		pose.m_85849_();
	}
}
