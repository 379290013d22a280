/*
 * Runs data generation into a temporary folder and reads back what it wrote. It checks the miner
 * pickaxe defaults, the enchanter loot table, two block loot tables, a recipe count, a language
 * entry, a spawn egg model and the raiders tag.
 */
package com.alsatec.illagers_plus.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.data.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataRunTest {
	private static JsonObject read(Path file) throws IOException {
		// Each file read this way must hold a JSON object at its root.
		return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
	}

	@Test
	void theDataRunWritesTheModsGeneratedResources(@TempDir Path out) throws Exception {
		Main.run(out);
		Path data = out.resolve("data/illagers_plus");
		String defaults = Files.readString(data.resolve("miners_pickaxe_chance/defaults.json"));
		// The generated defaults must equal the copy under src/main/resources character for
		// character, so a change to either must be made to both.
		assertEquals(Files.readString(Path.of("src/main/resources/data/illagers_plus/miners_pickaxe_chance/defaults.json")), defaults);
		// The chances are compared as a list in entry order, so reordering the entries fails even
		// if the same values remain.
		assertEquals(List.of(100, 60, 40, 20, 5, 1, 20), JsonParser.parseString(defaults).getAsJsonObject().getAsJsonArray("entries").asList().stream().map(e -> e.getAsJsonObject().get("chance").getAsInt()).toList());
		JsonObject enchanter = read(data.resolve("loot_tables/entities/enchanter.json"));
		assertEquals("minecraft:entity", enchanter.get("type").getAsString());
		// Only the first pool's entry weights are checked, in file order.
		assertEquals(List.of(10, 40, 20, 20, 30), enchanter.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").asList().stream().map(e -> e.getAsJsonObject().get("weight").getAsInt()).toList());
		assertTrue(Files.exists(data.resolve("loot_tables/blocks/weight.json")) && Files.exists(data.resolve("loot_tables/blocks/turret_block.json")));
		// The recipe is written under the minecraft namespace, not the mod's.
		assertEquals(8, read(out.resolve("data/minecraft/recipes/metal_slug_crafted.json")).getAsJsonObject("result").get("count").getAsInt());
		assertEquals("Number Cannot be equal to or less than 0!", read(out.resolve("assets/illagers_plus/lang/en_us.json")).get("illagers_plus.commands.event_timer.invalid").getAsString());
		assertEquals("minecraft:item/template_spawn_egg", read(out.resolve("assets/illagers_plus/models/item/miner_egg.json")).get("parent").getAsString());
		// The miner and the builder must be the tag's only values, in that order.
		assertEquals(List.of("illagers_plus:miner", "illagers_plus:builder"), read(out.resolve("data/minecraft/tags/entity_types/raiders.json")).getAsJsonArray("values").asList().stream().map(e -> e.getAsString()).toList());
	}
}
