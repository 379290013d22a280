// Stand-in for Mojang's PoseStack.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<Matrix4f> poseStack = new ArrayDeque<>();

	public PoseStack() {
		this.poseStack.push(new Matrix4f());
	}

	public void m_85836_() {
		this.poseStack.push(this.poseStack.peek().copy());
	}

	public void m_85849_() {
		this.poseStack.pop();
	}

	public void m_85837_(double x, double y, double z) {
		this.poseStack.peek().multiply(new float[] {1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
	}

	public void m_85841_(float x, float y, float z) {
		this.poseStack.peek().multiply(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
	}

	public void m_85845_(Quaternion rotation) {
		this.poseStack.peek().multiply(rotation);
	}

	/**
	 * Returns a bare matrix; Minecraft's last() returns a Pose that also holds a normal matrix.
	 */
	public Matrix4f last() {
		return this.poseStack.peek();
	}
}
