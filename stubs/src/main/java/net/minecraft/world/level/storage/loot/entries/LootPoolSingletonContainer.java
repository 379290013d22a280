// Stand-in for Minecraft's LootPoolSingletonContainer.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolSingletonContainer {
	/**
	 * Supports only weight and functions, while Minecraft's also takes quality and conditions.
	 */
	public static class Builder {
		private final String type;
		private final String name;
		private final JsonArray functions = new JsonArray();
		private int weight = 1;

		Builder(String type, String name) {
			this.type = type;
			this.name = name;
		}

		public LootPoolSingletonContainer.Builder m_79707_(int weight) {
			this.weight = weight;
			return this;
		}

		public LootPoolSingletonContainer.Builder m_5577_(LootItemFunction.Builder function) {
			this.functions.add(function.toJson());
			return this;
		}

		public JsonObject toJson() {
			JsonObject json = new JsonObject();
			json.addProperty("type", this.type);
			if (this.weight != 1) json.addProperty("weight", this.weight);
			if (this.functions.size() > 0) json.add("functions", this.functions);
			json.addProperty("name", this.name);
			return json;
		}
	}
}
