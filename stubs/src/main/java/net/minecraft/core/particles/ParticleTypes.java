// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123813_ = new SimpleParticleType("minecraft:explosion");
	public static final SimpleParticleType f_123796_ = new SimpleParticleType("minecraft:cloud");
}
