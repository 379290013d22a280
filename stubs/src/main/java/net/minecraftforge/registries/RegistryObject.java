// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	/**
	 * Only same-package code sets this; Forge fills it on registration.
	 */
	T value;

	RegistryObject(ResourceLocation id) {
		this.id = id;
	}

	@Override
	public T get() {
		if (this.value == null) throw new NullPointerException("Registry Object not present: " + this.id);
		return this.value;
	}

	public ResourceLocation getId() {
		return this.id;
	}

	public boolean isPresent() {
		return this.value != null;
	}
}
