// Stand-in for Minecraft's LootTableProvider.
package net.minecraft.data.loot;

import com.google.gson.GsonBuilder;
import com.mojang.datafixers.util.Pair;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class LootTableProvider implements DataProvider {
	private final DataGenerator generator;

	public LootTableProvider(DataGenerator generator) {
		this.generator = generator;
	}

	protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> getTables() {
		return List.of(Pair.of(BlockLoot::new, LootContextParamSets.BLOCK));
	}

	@Override
	public void m_6865_(HashCache cache) throws IOException {
		Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();
		this.getTables().forEach(maker -> maker.getFirst().get().accept((id, table) -> {
			if (tables.put(id, table.m_79165_(maker.getSecond())) != null) throw new IllegalStateException("Duplicate loot table " + id);
		}));
		for (Map.Entry<ResourceLocation, LootTable.Builder> table : tables.entrySet()) {
			DataProvider.m_123920_(new GsonBuilder().setPrettyPrinting().create(), cache, table.getValue().toJson(),
					this.generator.m_123916_().resolve("data/" + table.getKey().m_135827_() + "/loot_tables/" + table.getKey().m_135815_() + ".json"));
		}
	}

	@Override
	public String m_6055_() {
		return "LootTables";
	}
}
