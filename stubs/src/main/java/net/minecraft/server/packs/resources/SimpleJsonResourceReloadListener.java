// Stand-in for Minecraft's SimpleJsonResourceReloadListener.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class SimpleJsonResourceReloadListener extends SimplePreparableReloadListener {
	private static final Logger LOGGER = LogManager.getLogger();
	private final Gson gson;
	private final String directory;

	public SimpleJsonResourceReloadListener(Gson gson, String directory) {
		this.gson = gson;
		this.directory = directory;
	}

	@Override
	protected Map<ResourceLocation, JsonElement> m_5944_(ResourceManager manager, ProfilerFiller profiler) {
		Map<ResourceLocation, JsonElement> map = new HashMap<>();
		for (ResourceLocation file : manager.listResources(this.directory, path -> path.endsWith(".json"))) {
			String path = file.m_135815_();
			ResourceLocation id = new ResourceLocation(file.m_135827_(), path.substring(this.directory.length() + 1, path.length() - ".json".length()));
			try (Resource resource = manager.m_142591_(file); Reader reader = new InputStreamReader(resource.m_6679_(), StandardCharsets.UTF_8)) {
				JsonElement json = this.gson.fromJson(reader, JsonElement.class);
				if (json == null) throw new IllegalStateException("empty file");
				// If two files give the same id, the later one silently replaces the earlier one;
				// the game's listener rejects duplicates.
				map.put(id, json);
			} catch (Exception e) {
				LOGGER.error("Couldn't parse data file {} from {}", id, file, e);
			}
		}
		return map;
	}

	protected ResourceLocation getPreparedPath(ResourceLocation id) {
		return new ResourceLocation(id.m_135827_(), this.directory + "/" + id.m_135815_() + ".json");
	}
}
