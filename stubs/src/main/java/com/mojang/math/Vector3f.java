// Stand-in for Mojang's Vector3f.
package com.mojang.math;

public class Vector3f {
	public static final Vector3f f_122227_ = new Vector3f(0.0F, 0.0F, 1.0F);
	private final float x, y, z;

	public Vector3f(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Quaternion m_122240_(float degrees) {
		return Quaternion.axis(this.x, this.y, this.z, degrees, true);
	}
}
