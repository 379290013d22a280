// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
	public static HitResult m_37294_(Entity projectile, Predicate<Entity> filter) {
		Vec3 from = projectile.m_20182_();
		Vec3 motion = projectile.m_20184_();
		Vec3 to = from.m_82549_(motion);
		// Any non-air block stops the ray here. Minecraft clips against collision shapes, so
		// blocks without one let the projectile pass.
		BlockHitResult block = projectile.f_19853_.clip(from, to, state -> !state.m_60795_());
		if (block.m_6662_() != HitResult.Type.MISS) to = block.m_82450_();
		EntityHitResult nearest = null;
		AABB reach = projectile.m_142469_().m_82369_(motion).m_82400_(1.0D);
		for (Entity entity : projectile.f_19853_.m_6443_(Entity.class, reach, e -> e != projectile && filter.test(e))) {
			Vec3 end = to;
			var hit = entity.m_142469_().m_82400_(0.3D).m_82371_(from, end);
			if (hit.isPresent() && (nearest == null || from.m_82557_(hit.get()) < from.m_82557_(nearest.m_82450_()))) nearest = new EntityHitResult(entity, hit.get());
		}
		return nearest != null ? nearest : block;
	}
}
