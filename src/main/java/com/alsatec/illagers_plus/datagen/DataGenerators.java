/*
 * Listens for the data generation event on the mod event bus and adds providers to the generator.
 * Loot, miner item chance, entity tag, recipe and block tag providers are added only when server
 * data is requested. Language and item model providers are added only when client data is.
 */
package com.alsatec.illagers_plus.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;

@Mod.EventBusSubscriber(modid = "illagers_plus", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {

	@SubscribeEvent
	public static void gatherData(GatherDataEvent event) {
		DataGenerator generator = event.getGenerator();
		if (event.includeServer()) {
			// The server and client groups are independent checks, so a run that asks for both
			// gets all seven providers.
			generator.m_123914_(new MinerItemChanceGenerator(generator));
			generator.m_123914_(new LootGenerator(generator));
			generator.m_123914_(new EntityTypeTagGenerator(generator, event.getExistingFileHelper()));
			generator.m_123914_(new ModRecipes(generator));
			generator.m_123914_(new ModBlockTags(generator, event.getExistingFileHelper()));
		}
		if (event.includeClient()) {
			generator.m_123914_(new IPLanguageProvider(generator,"en_us"));
			generator.m_123914_(new IPItemModelProvider(generator, event.getExistingFileHelper()));
		}
	}

}
