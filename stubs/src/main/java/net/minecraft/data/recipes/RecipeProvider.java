// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private final DataGenerator generator;

	public RecipeProvider(DataGenerator generator) {
		this.generator = generator;
	}

	protected abstract void m_176531_(Consumer<FinishedRecipe> consumer);

	protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
		return InventoryChangeTrigger.TriggerInstance.m_43199_(item);
	}

	@Override
	public void m_6865_(HashCache cache) {
		Set<Object> ids = new HashSet<>();
		Path data = this.generator.m_123916_().resolve("data");
		this.m_176531_(recipe -> {
			if (!ids.add(recipe.id())) throw new IllegalStateException("Duplicate recipe " + recipe.id());
			Path folder = data.resolve(recipe.id().m_135827_());
			try {
				DataProvider.m_123920_(GSON, cache, recipe.recipe(), folder.resolve("recipes/" + recipe.id().m_135815_() + ".json"));
				// Writes no recipes/root advancement and no per-category folder, unlike
				// Minecraft's provider, though each advancement here names recipes/root as its
				// parent.
				DataProvider.m_123920_(GSON, cache, recipe.advancement(), folder.resolve("advancements/recipes/" + recipe.id().m_135815_() + ".json"));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	@Override
	public String m_6055_() {
		return "Recipes";
	}
}
