// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<?>> implements IForgeRegistry<V> {
	private final Class<?> superType;
	private final ResourceLocation defaultKey;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public ForgeRegistry(Class<?> superType, String defaultKey) {
		this.superType = superType;
		this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
	}

	@Override
	public Class<?> getRegistrySuperType() {
		return this.superType;
	}

	@Override
	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null) throw new IllegalArgumentException("Can't register an entry without a registry name: " + value);
		if (this.entries.putIfAbsent(name, value) != null) throw new IllegalArgumentException("Duplicate registration " + name);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return this.entries.containsKey(key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		V value = this.entries.get(key);
		return value != null || this.defaultKey == null ? value : this.entries.get(this.defaultKey);
	}

	@Override
	public ResourceLocation getKey(V value) {
		// Returns the entry's own name even when it was never registered here, unlike Forge, which
		// looks the value up and falls back to the default key.
		return value.getRegistryName();
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return this.entries.keySet();
	}

	@Override
	public Collection<V> getValues() {
		return this.entries.values();
	}

	@Override
	public Iterator<V> iterator() {
		return this.entries.values().iterator();
	}
}
