// Stand-in for Mojang's Matrix4f.
package com.mojang.math;

public class Matrix4f {
	/**
	 * Starts as the identity, unlike Mojang's Matrix4f, whose no-argument constructor leaves every
	 * entry zero.
	 */
	private final float[] m = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

	public Matrix4f copy() {
		Matrix4f copy = new Matrix4f();
		System.arraycopy(this.m, 0, copy.m, 0, 16);
		return copy;
	}

	public void multiply(float[] o) {
		float[] r = new float[16];
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++) {
				for (int n = 0; n < 4; n++) r[row * 4 + col] += this.m[row * 4 + n] * o[n * 4 + col];
			}
		}
		System.arraycopy(r, 0, this.m, 0, 16);
	}

	public void multiply(Quaternion q) {
		float i = q.i, j = q.j, k = q.k, r = q.r;
		this.multiply(new float[] {1 - 2 * (j * j + k * k), 2 * (i * j - k * r), 2 * (i * k + j * r), 0, 2 * (i * j + k * r), 1 - 2 * (i * i + k * k), 2 * (j * k - i * r), 0,
				2 * (i * k - j * r), 2 * (j * k + i * r), 1 - 2 * (i * i + j * j), 0, 0, 0, 0, 1});
	}

	public float[] transform(float x, float y, float z) {
		return new float[] {this.m[0] * x + this.m[1] * y + this.m[2] * z + this.m[3], this.m[4] * x + this.m[5] * y + this.m[6] * z + this.m[7], this.m[8] * x + this.m[9] * y + this.m[10] * z + this.m[11]};
	}
}
