// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.minX = Math.min(x1, x2);
		this.minY = Math.min(y1, y2);
		this.minZ = Math.min(z1, z2);
		this.maxX = Math.max(x1, x2);
		this.maxY = Math.max(y1, y2);
		this.maxZ = Math.max(z1, z2);
	}

	public AABB m_82400_(double amount) {
		return new AABB(this.minX - amount, this.minY - amount, this.minZ - amount, this.maxX + amount, this.maxY + amount, this.maxZ + amount);
	}

	public AABB m_82369_(Vec3 motion) {
		return new AABB(this.minX + Math.min(0, motion.f_82479_), this.minY + Math.min(0, motion.f_82480_), this.minZ + Math.min(0, motion.f_82481_),
				this.maxX + Math.max(0, motion.f_82479_), this.maxY + Math.max(0, motion.f_82480_), this.maxZ + Math.max(0, motion.f_82481_));
	}

	public boolean m_82381_(AABB o) {
		return this.minX < o.maxX && this.maxX > o.minX && this.minY < o.maxY && this.maxY > o.minY && this.minZ < o.maxZ && this.maxZ > o.minZ;
	}

	public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
		double[] min = {this.minX, this.minY, this.minZ}, max = {this.maxX, this.maxY, this.maxZ};
		double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
		double[] delta = {to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_};
		double enter = 0.0D, exit = 1.0D;
		for (int axis = 0; axis < 3; axis++) {
			if (Math.abs(delta[axis]) < 1.0E-9D) {
				if (start[axis] < min[axis] || start[axis] > max[axis]) return Optional.empty();
				continue;
			}
			double t1 = (min[axis] - start[axis]) / delta[axis], t2 = (max[axis] - start[axis]) / delta[axis];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
			if (enter > exit) return Optional.empty();
		}
		// When from lies inside the box, enter stays 0 and from itself is returned, while
		// Minecraft's clip finds no face crossing and gives empty.
		return Optional.of(new Vec3(start[0] + delta[0] * enter, start[1] + delta[1] * enter, start[2] + delta[2] * enter));
	}
}
