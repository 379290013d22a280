// Stand-in for Forge's ProjectileImpactEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ProjectileImpactEvent extends EntityEvent {
	/**
	 * The hit result is dropped, while Forge's event keeps it.
	 */
	public ProjectileImpactEvent(Projectile projectile, HitResult ray) {
		super(projectile);
	}
}
