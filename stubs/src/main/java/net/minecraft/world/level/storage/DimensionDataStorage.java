// Stand-in for Minecraft's DimensionDataStorage.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Reads and writes an in-memory map of tags, while Minecraft's reads and writes files on disk.
 */
public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> files;

	public DimensionDataStorage(Map<String, CompoundTag> files) {
		this.files = files;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		T data = (T) this.cache.get(name);
		if (data == null) {
			CompoundTag file = this.files.get(name);
			data = file != null ? load.apply(file.m_128469_("data").copy()) : create.get();
			this.cache.put(name, data);
		}
		return data;
	}

	public void save() {
		this.cache.forEach((name, data) -> {
			if (!data.m_77764_()) return;
			CompoundTag file = new CompoundTag();
			file.m_128365_("data", data.m_7176_(new CompoundTag()));
			this.files.put(name, file);
			data.m_77760_(false);
		});
	}
}
