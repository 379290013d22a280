// Stand-in for Minecraft's LootItemFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
	interface Builder {
		JsonObject toJson();
	}

	static LootItemFunction.Builder of(String function, String key, com.google.gson.JsonElement value, String flag) {
		return () -> {
			JsonObject json = new JsonObject();
			json.addProperty("function", function);
			json.add(key, value);
			json.addProperty(flag, false);
			return json;
		};
	}
}
