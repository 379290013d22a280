/*
 * Checks that loading the mod on a dedicated server registers each expected block, item, entity
 * type, block entity type and menu type under the illagers_plus namespace. It also checks that the
 * miner and builder entity types have default attributes.
 */
package com.alsatec.illagers_plus;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class ModLoadingTest {

	private static void assertRegistered(IForgeRegistry<?> registry, String... paths) {
		for (String path : paths) {
			// The path is the failure message, so a failed assert names the missing entry.
			assertTrue(registry.containsKey(new ResourceLocation("illagers_plus", path)), path);
		}
	}

	@Test
	void loadingTheModFillsItsRegistries() {
		ModLoader.load(Dist.DEDICATED_SERVER);
		assertRegistered(ForgeRegistries.BLOCKS, "weight", "turret_block");
		assertRegistered(ForgeRegistries.ITEMS, "weight", "turret_block", "item_cannon", "firework_launcher", "railgun", "metal_slug", "dampening_slug", "miner_egg", "builder_egg");
		assertRegistered(ForgeRegistries.ENTITIES, "miner", "builder", "turret_head", "item_projectile", "railgun_slug");
		assertRegistered(ForgeRegistries.BLOCK_ENTITIES, "turret");
		assertRegistered(ForgeRegistries.CONTAINERS, "turret");
		for (String mob : List.of("miner", "builder")) {
			// A mob type without default attributes fails here, with its name as the message.
			assertTrue(DefaultAttributes.m_22301_(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("illagers_plus", mob))), mob);
		}
	}
}
