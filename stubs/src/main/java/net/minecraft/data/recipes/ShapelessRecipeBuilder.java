// Stand-in for Minecraft's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder {
	private final Item result;
	private final JsonArray ingredients = new JsonArray();
	private final Map<String, InventoryChangeTrigger.TriggerInstance> criteria = new LinkedHashMap<>();

	private ShapelessRecipeBuilder(ItemLike result) {
		this.result = result.m_5456_();
	}

	public static ShapelessRecipeBuilder m_126189_(ItemLike result) {
		return new ShapelessRecipeBuilder(result);
	}

	public ShapelessRecipeBuilder m_126209_(ItemLike item) {
		return this.m_126184_(Ingredient.m_43929_(item));
	}

	public ShapelessRecipeBuilder m_126184_(Ingredient ingredient) {
		this.ingredients.add(ingredient.m_43942_());
		return this;
	}

	public ShapelessRecipeBuilder m_142284_(String name, InventoryChangeTrigger.TriggerInstance criterion) {
		this.criteria.put(name, criterion);
		return this;
	}

	/**
	 * Unlike Minecraft, this stub does not throw when no criterion was added.
	 */
	public void m_176500_(Consumer<FinishedRecipe> consumer, String id) {
		JsonObject recipe = new JsonObject();
		recipe.add("ingredients", this.ingredients);
		consumer.accept(FinishedRecipe.of(new ResourceLocation(id), "minecraft:crafting_shapeless", recipe, this.result, 1, this.criteria));
	}
}
