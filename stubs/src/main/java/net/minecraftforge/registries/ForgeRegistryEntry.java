// Stand-in for Forge's ForgeRegistryEntry.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

@SuppressWarnings("unchecked")
public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	@Override
	public final V setRegistryName(ResourceLocation name) {
		if (this.registryName != null) throw new IllegalStateException("Attempted to set registry name on " + this + " twice: " + this.registryName + " and " + name);
		this.registryName = name;
		return (V) this;
	}

	public final V setRegistryName(String modID, String name) {
		return this.setRegistryName(new ResourceLocation(modID, name));
	}

	/**
	 * The name is parsed as is, so one without a namespace lands under minecraft; Forge prefixes
	 * the active mod's id.
	 */
	public final V setRegistryName(String name) {
		return this.setRegistryName(new ResourceLocation(name));
	}

	@Override
	public final ResourceLocation getRegistryName() {
		return this.registryName;
	}

	@Override
	public String toString() {
		return String.valueOf(this.registryName);
	}
}
