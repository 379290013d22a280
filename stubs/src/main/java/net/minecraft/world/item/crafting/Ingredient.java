// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.tags.Tag;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
	private final JsonObject json = new JsonObject();

	private Ingredient(String key, String value) {
		this.json.addProperty(key, value);
	}

	public static Ingredient m_43911_(Tag<Item> tag) {
		return new Ingredient("tag", ((Tag.Named<Item>) tag).m_6979_().toString());
	}

	public static Ingredient m_43929_(ItemLike item) {
		return new Ingredient("item", item.m_5456_().getRegistryName().toString());
	}

	/**
	 * Returns one shared mutable object; Minecraft builds a fresh one.
	 */
	public JsonObject m_43942_() {
		return this.json;
	}
}
