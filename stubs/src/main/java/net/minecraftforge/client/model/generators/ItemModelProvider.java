// Stand-in for Forge's ItemModelProvider.
package net.minecraftforge.client.model.generators;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
	private final DataGenerator generator;
	protected final String modid;
	private final Map<String, JsonObject> models = new LinkedHashMap<>();

	/**
	 * The file helper is ignored here. Forge's provider uses it to check that a parent model
	 * exists, and its withExistingParent returns a builder.
	 */
	public ItemModelProvider(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper) {
		this.generator = generator;
		this.modid = modid;
	}

	protected abstract void registerModels();

	public JsonObject withExistingParent(String name, ResourceLocation parent) {
		JsonObject model = new JsonObject();
		model.addProperty("parent", parent.toString());
		this.models.put(name, model);
		return model;
	}

	@Override
	public void m_6865_(HashCache cache) throws IOException {
		this.models.clear();
		this.registerModels();
		for (Map.Entry<String, JsonObject> model : this.models.entrySet()) {
			DataProvider.m_123920_(new GsonBuilder().setPrettyPrinting().create(), cache, model.getValue(), this.generator.m_123916_().resolve("assets/" + this.modid + "/models/item/" + model.getKey() + ".json"));
		}
	}

	@Override
	public String m_6055_() {
		return "Item Models: " + this.modid;
	}
}
