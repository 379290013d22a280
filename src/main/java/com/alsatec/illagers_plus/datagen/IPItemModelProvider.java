/*
 * Generates item models for the miner and builder spawn eggs. Each model is named after the
 * entity's registry name m_135815_() plus "_egg" and inherits from item/template_spawn_egg.
 */
package com.alsatec.illagers_plus.datagen;

import com.alsatec.illagers_plus.registries.IPEntities;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class IPItemModelProvider extends ItemModelProvider {

	public IPItemModelProvider(DataGenerator generator, ExistingFileHelper existingFileHelper) {
		super(generator, "illagers_plus", existingFileHelper);
	}

	@Override
	protected void registerModels() {
		// Uses the same "_egg" suffix pattern as IPLanguageProvider.spawnEggItem, so the model
		// names and translation keys stay aligned only while both patterns agree.
		this.withExistingParent(IPEntities.MINER.get().getRegistryName().m_135815_() + "_egg", new ResourceLocation("item/template_spawn_egg"));
		this.withExistingParent(IPEntities.BUILDER.get().getRegistryName().m_135815_() + "_egg", new ResourceLocation("item/template_spawn_egg"));
	}

}
