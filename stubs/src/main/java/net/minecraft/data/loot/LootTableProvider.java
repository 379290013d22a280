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
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LootTableProvider implements DataProvider {
	private static final Logger LOGGER = LogManager.getLogger();
	private final DataGenerator generator;

	public LootTableProvider(DataGenerator generator) {
		this.generator = generator;
	}

	protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> getTables() {
		// Lists only block loot, unlike Minecraft, which also gathers fishing, chest, entity,
		// barter and gift tables.
		return List.of(Pair.of(BlockLoot::new, LootContextParamSets.BLOCK));
	}

	@Override
	public void m_6865_(HashCache cache) throws IOException {
		Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
		this.getTables().forEach(maker -> maker.getFirst().get().accept((id, table) -> {
			if (tables.put(id, table.m_79165_(maker.getSecond()).m_79167_()) != null) throw new IllegalStateException("Duplicate loot table " + id);
		}));
		ValidationContext context = new ValidationContext();
		this.validate(tables, context);
		if (!context.m_79352_().isEmpty()) {
			context.m_79352_().forEach(problem -> LOGGER.warn("Found validation problem: {}", problem));
			throw new IllegalStateException("Failed to validate loot tables, see logs");
		}
		for (Map.Entry<ResourceLocation, LootTable> table : tables.entrySet()) {
			DataProvider.m_123920_(new GsonBuilder().setPrettyPrinting().create(), cache, table.getValue().toJson(),
					this.generator.m_123916_().resolve("data/" + table.getKey().m_135827_() + "/loot_tables/" + table.getKey().m_135815_() + ".json"));
		}
	}

	protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext context) {
		// Checks only two built-in ids and never validates table contents; Minecraft checks every
		// built-in table and validates each one.
		for (String id : List.of("chests/simple_dungeon", "gameplay/fishing")) {
			if (!map.containsKey(new ResourceLocation(id))) context.m_79357_("Missing built-in table: minecraft:" + id);
		}
	}

	@Override
	public String m_6055_() {
		return "LootTables";
	}
}
