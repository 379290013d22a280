// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
	private final Item result;
	private final int count;
	private final List<String> rows = new ArrayList<>();
	private final Map<Character, Ingredient> key = new LinkedHashMap<>();
	private final Map<String, InventoryChangeTrigger.TriggerInstance> criteria = new LinkedHashMap<>();

	private ShapedRecipeBuilder(ItemLike result, int count) {
		this.result = result.m_5456_();
		this.count = count;
	}

	public static ShapedRecipeBuilder m_126116_(ItemLike result) {
		return new ShapedRecipeBuilder(result, 1);
	}

	public static ShapedRecipeBuilder m_126118_(ItemLike result, int count) {
		return new ShapedRecipeBuilder(result, count);
	}

	public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
		return this.m_126124_(symbol, Ingredient.m_43929_(item));
	}

	public ShapedRecipeBuilder m_126124_(Character symbol, Ingredient ingredient) {
		// A duplicate symbol still replaces the stored ingredient before the throw, whereas
		// Minecraft throws before changing the key.
		if (symbol == ' ' || this.key.put(symbol, ingredient) != null) throw new IllegalArgumentException("Symbol '" + symbol + "' is reserved or already defined");
		return this;
	}

	public ShapedRecipeBuilder m_126130_(String row) {
		if (!this.rows.isEmpty() && row.length() != this.rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
		this.rows.add(row);
		return this;
	}

	public ShapedRecipeBuilder m_142284_(String name, InventoryChangeTrigger.TriggerInstance criterion) {
		this.criteria.put(name, criterion);
		return this;
	}

	/**
	 * Unlike Minecraft, this stub does not throw for an empty pattern, for a recipe with no
	 * criteria, or for an id equal to the result item's own id.
	 */
	public void m_176500_(Consumer<FinishedRecipe> consumer, String id) {
		ResourceLocation rl = new ResourceLocation(id);
		String symbols = String.join("", this.rows).replace(" ", "");
		for (char symbol : symbols.toCharArray()) {
			if (!this.key.containsKey(symbol)) throw new IllegalStateException("Pattern of " + rl + " uses '" + symbol + "' without a key");
		}
		for (char symbol : this.key.keySet()) {
			if (symbols.indexOf(symbol) < 0) throw new IllegalStateException("Key '" + symbol + "' of " + rl + " is not used in the pattern");
		}
		JsonObject recipe = new JsonObject();
		JsonArray pattern = new JsonArray();
		this.rows.forEach(pattern::add);
		recipe.add("pattern", pattern);
		JsonObject keys = new JsonObject();
		this.key.forEach((symbol, ingredient) -> keys.add(String.valueOf(symbol), ingredient.m_43942_()));
		recipe.add("key", keys);
		consumer.accept(FinishedRecipe.of(rl, "minecraft:crafting_shaped", recipe, this.result, this.count, this.criteria));
	}
}
