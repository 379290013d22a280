// Stand-in for Mojang's Quaternion.
package com.mojang.math;

public class Quaternion {
	final float i, j, k, r;

	public Quaternion(float i, float j, float k, float r) {
		this.i = i;
		this.j = j;
		this.k = k;
		this.r = r;
	}

	public Quaternion(float x, float y, float z, boolean degrees) {
		this(axis(1, 0, 0, x, degrees).mul(axis(0, 1, 0, y, degrees)).mul(axis(0, 0, 1, z, degrees)));
	}

	private Quaternion(Quaternion q) {
		this(q.i, q.j, q.k, q.r);
	}

	static Quaternion axis(float x, float y, float z, float angle, boolean degrees) {
		double half = (degrees ? Math.toRadians(angle) : angle) / 2.0D;
		float s = (float) Math.sin(half);
		return new Quaternion(x * s, y * s, z * s, (float) Math.cos(half));
	}

	/**
	 * Returns a new product and leaves this unchanged, unlike Mojang's Quaternion, whose mul
	 * changes it in place.
	 */
	public Quaternion mul(Quaternion o) {
		return new Quaternion(this.r * o.i + this.i * o.r + this.j * o.k - this.k * o.j, this.r * o.j - this.i * o.k + this.j * o.r + this.k * o.i,
				this.r * o.k + this.i * o.j - this.j * o.i + this.k * o.r, this.r * o.r - this.i * o.i - this.j * o.j - this.k * o.k);
	}
}
