// Stand-in for Forge's LanguageProvider.
package net.minecraftforge.common.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider implements DataProvider {
	private final Map<String, String> data = new TreeMap<>();
	private final DataGenerator gen;
	private final String modid;
	private final String locale;

	public LanguageProvider(DataGenerator gen, String modid, String locale) {
		this.gen = gen;
		this.modid = modid;
		this.locale = locale;
	}

	protected abstract void addTranslations();

	@Override
	public void m_6865_(HashCache cache) throws IOException {
		this.data.clear();
		this.addTranslations();
		JsonObject json = new JsonObject();
		this.data.forEach(json::addProperty);
		// The file is written even when no translation was added, while Forge's provider writes
		// nothing for an empty map.
		DataProvider.m_123920_(new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create(), cache, json, this.gen.m_123916_().resolve("assets/" + this.modid + "/lang/" + this.locale + ".json"));
	}

	@Override
	public String m_6055_() {
		return "Languages: " + this.locale;
	}

	public void add(Block key, String name) {
		this.add(key.m_7705_(), name);
	}

	public void add(Item key, String name) {
		this.add(key.m_5524_(), name);
	}

	public void add(EntityType<?> key, String name) {
		this.add(key.m_20675_(), name);
	}

	public void add(String key, String value) {
		if (this.data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
	}
}
