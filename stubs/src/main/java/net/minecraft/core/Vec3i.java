// Stand-in for Minecraft's Vec3i.
package net.minecraft.core;

public class Vec3i {
	private final int x;
	private final int y;
	private final int z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int m_123341_() {
		return this.x;
	}

	public int m_123342_() {
		return this.y;
	}

	public int m_123343_() {
		return this.z;
	}

	public double m_123331_(Vec3i other) {
		return distSqr(other.x, other.y, other.z, this.x + 0.5, this.y + 0.5, this.z + 0.5);
	}

	public double m_175582_(Vec3i other, boolean useCenter) {
		double o = useCenter ? 0.5 : 0.0;
		return distSqr(other.x, other.y, other.z, this.x + o, this.y + o, this.z + o);
	}

	public boolean m_123314_(Vec3i other, double distance) {
		return this.m_175582_(other, false) < distance * distance;
	}

	private static double distSqr(double x, double y, double z, double fromX, double fromY, double fromZ) {
		double dx = fromX - x, dy = fromY - y, dz = fromZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Vec3i v && v.x == this.x && v.y == this.y && v.z == this.z;
	}

	@Override
	public int hashCode() {
		return (this.y + this.z * 31) * 31 + this.x;
	}

	@Override
	public String toString() {
		// Formats as [x, y, z]; Minecraft names the class and fields, as in BlockPos{x=1, y=2,
		// z=3}.
		return "[" + this.x + ", " + this.y + ", " + this.z + "]";
	}
}
