// Stand-in for Minecraft's DefaultRandomPos.
package net.minecraft.world.entity.ai.util;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
	@Nullable
	public static Vec3 m_148403_(PathfinderMob mob, int horizontalRange, int verticalRange) {
		Random random = mob.m_21187_();
		double angle = random.nextDouble() * Math.PI * 2.0D, distance = 1.0D + random.nextDouble() * (horizontalRange - 1);
		// Ignores verticalRange and never yields null, unlike the game's method, which checks for
		// walkable spots and can fail.
		return mob.m_20182_().m_82520_(Math.cos(angle) * distance, 0.0D, Math.sin(angle) * distance);
	}

	@Nullable
	public static Vec3 m_148407_(PathfinderMob mob, int horizontalRange, int verticalRange, Vec3 avoid) {
		Random random = mob.m_21187_();
		Vec3 away = mob.m_20182_().m_82546_(avoid);
		double base = away.f_82479_ == 0.0D && away.f_82481_ == 0.0D ? random.nextDouble() * Math.PI * 2.0D : Math.atan2(away.f_82481_, away.f_82479_);
		for (int attempt = 0; attempt < 10; attempt++) {
			double angle = base + (random.nextDouble() - 0.5D) * Math.PI, distance = horizontalRange * (0.5D + random.nextDouble() * 0.5D);
			Vec3 spot = mob.m_20182_().m_82520_(Math.cos(angle) * distance, 0.0D, Math.sin(angle) * distance);
			if (spot.m_82557_(avoid) > mob.m_20182_().m_82557_(avoid)) return spot;
		}
		return null;
	}
}
