// Stand-in for Minecraft's TagsProvider.
package net.minecraft.data.tags;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.Tag;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class TagsProvider<T extends IForgeRegistryEntry<?>> implements DataProvider {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	protected final DataGenerator generator;
	private final String folder;
	private final Map<ResourceLocation, JsonArray> builders = new LinkedHashMap<>();

	protected TagsProvider(DataGenerator generator, String folder) {
		this.generator = generator;
		this.folder = folder;
	}

	protected abstract void m_6577_();

	protected TagsProvider.TagAppender<T> m_126548_(Tag.Named<T> tag) {
		return new TagAppender<>(this.builders.computeIfAbsent(tag.m_6979_(), id -> new JsonArray()));
	}

	@Override
	public void m_6865_(HashCache cache) throws IOException {
		this.builders.clear();
		this.m_6577_();
		// Unlike the game's provider, entries are not checked to exist before writing; the game
		// throws on missing references.
		for (Map.Entry<ResourceLocation, JsonArray> tag : this.builders.entrySet()) {
			JsonObject json = new JsonObject();
			json.addProperty("replace", false);
			json.add("values", tag.getValue());
			DataProvider.m_123920_(GSON, cache, json, this.generator.m_123916_().resolve("data/" + tag.getKey().m_135827_() + "/tags/" + this.folder + "/" + tag.getKey().m_135815_() + ".json"));
		}
	}

	public static class TagAppender<T extends IForgeRegistryEntry<?>> {
		private final JsonArray values;

		TagAppender(JsonArray values) {
			this.values = values;
		}

		/**
		 * The game's appender can also add tags, optional entries and several entries at once;
		 * this one adds only one plain entry.
		 */
		public TagsProvider.TagAppender<T> m_126582_(T entry) {
			this.values.add(entry.getRegistryName().toString());
			return this;
		}
	}
}
