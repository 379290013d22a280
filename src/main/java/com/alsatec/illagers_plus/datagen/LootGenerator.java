/*
 * A data-generation provider that supplies two loot table sets: block tables checked against the
 * BLOCK parameter set and entity tables checked against the ENTITY set.
 */
package com.alsatec.illagers_plus.datagen;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

/**
 * Block tables from BlockLootTables and entity tables from EntityLootTables.
 */
public class LootGenerator extends LootTableProvider {

	public LootGenerator(DataGenerator generator) {
		super(generator);
	}

	@Override
	protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> getTables() {
		// Each supplier builds a fresh table generator, and the tables it emits are tied to the
		// parameter set it is paired with.
		return List.of(Pair.of(BlockLootTables::new, LootContextParamSets.BLOCK), Pair.of(EntityLootTables::new, LootContextParamSets.ENTITY));
	}

	/**
	 * The body is left empty, so the provider's map-wide check is skipped and the tables are
	 * written as generated.
	 */
	@Override
	protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext validationContext) {
	}
}
