// Stand-in for Minecraft's FinishedRecipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public record FinishedRecipe(ResourceLocation id, JsonObject recipe, JsonObject advancement) {
	/**
	 * Builds both JSON objects at once into a record; in Minecraft, FinishedRecipe is an interface
	 * that serializes on demand.
	 */
	static FinishedRecipe of(ResourceLocation id, String type, JsonObject recipe, Item result, int count, Map<String, InventoryChangeTrigger.TriggerInstance> criteria) {
		if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
		JsonObject json = new JsonObject();
		json.addProperty("type", type);
		recipe.entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
		JsonObject resultJson = new JsonObject();
		resultJson.addProperty("item", result.getRegistryName().toString());
		if (count > 1) resultJson.addProperty("count", count);
		json.add("result", resultJson);
		JsonObject unlocks = new JsonObject();
		JsonArray requirement = new JsonArray();
		JsonObject hasRecipe = new JsonObject();
		hasRecipe.addProperty("trigger", "minecraft:recipe_unlocked");
		hasRecipe.add("conditions", new JsonObject());
		hasRecipe.getAsJsonObject("conditions").addProperty("recipe", id.toString());
		unlocks.add("has_the_recipe", hasRecipe);
		requirement.add("has_the_recipe");
		criteria.forEach((name, criterion) -> {
			unlocks.add(name, criterion.m_7683_());
			requirement.add(name);
		});
		JsonObject advancement = new JsonObject();
		advancement.addProperty("parent", "minecraft:recipes/root");
		JsonObject rewards = new JsonObject();
		rewards.add("recipes", new JsonArray());
		rewards.getAsJsonArray("recipes").add(id.toString());
		advancement.add("rewards", rewards);
		advancement.add("criteria", unlocks);
		JsonArray requirements = new JsonArray();
		requirements.add(requirement);
		advancement.add("requirements", requirements);
		return new FinishedRecipe(id, json, advancement);
	}
}
