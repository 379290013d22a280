// Stand-in for Minecraft's InventoryChangeTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
	public static class TriggerInstance {
		private final JsonArray items = new JsonArray();

		public static InventoryChangeTrigger.TriggerInstance m_43199_(ItemLike... items) {
			InventoryChangeTrigger.TriggerInstance instance = new InventoryChangeTrigger.TriggerInstance();
			for (ItemLike item : items) instance.items.add(item.m_5456_().getRegistryName().toString());
			return instance;
		}

		/**
		 * Adds the trigger id itself and takes no context, where the game's instance serializes
		 * only its conditions.
		 */
		public JsonObject m_7683_() {
			JsonObject predicate = new JsonObject();
			predicate.add("items", this.items);
			JsonArray predicates = new JsonArray();
			predicates.add(predicate);
			JsonObject conditions = new JsonObject();
			conditions.add("items", predicates);
			JsonObject json = new JsonObject();
			json.addProperty("trigger", "minecraft:inventory_changed");
			json.add("conditions", conditions);
			return json;
		}
	}
}
