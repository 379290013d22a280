// Stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

/**
 * Wraps a JSON tree rather than Minecraft's parsed pools.
 */
public class LootTable {
	private final JsonObject json;

	private LootTable(JsonObject json) {
		this.json = json;
	}

	public JsonObject toJson() {
		return this.json;
	}

	public static LootTable.Builder m_79147_() {
		return new LootTable.Builder();
	}

	public static class Builder {
		private final JsonArray pools = new JsonArray();
		private LootContextParamSet paramSet;

		public LootTable.Builder m_79161_(LootPool.Builder pool) {
			this.pools.add(pool.toJson());
			return this;
		}

		public LootTable.Builder m_79165_(LootContextParamSet paramSet) {
			this.paramSet = paramSet;
			return this;
		}

		public LootTable m_79167_() {
			JsonObject json = new JsonObject();
			if (this.paramSet != null) json.addProperty("type", this.paramSet.name());
			json.add("pools", this.pools);
			return new LootTable(json);
		}
	}
}
