/*
 * Loot table id constants, all built by the entity helper, so adding one needs only its name.
 * MINER, for example, points at the table loot_tables/entities/miner.json in the mod's data.
 */
package com.alsatec.illagers_plus.utils;

import net.minecraft.resources.ResourceLocation;

/**
 * Loot table ids of the mod's illagers, each illagers_plus:entities/<name>.
 */
public class IllagerPlusLootTable {
	public static final ResourceLocation ARCHER = entity("archer");
	public static final ResourceLocation BERSERKER = entity("berserker");
	public static final ResourceLocation BLACK_IRON_GOLEM = entity("black_iron_golem");
	public static final ResourceLocation ENCHANTER = entity("enchanter");
	public static final ResourceLocation FROSTMANCER = entity("frostmancer");
	public static final ResourceLocation FURANTUR = entity("furantur");
	public static final ResourceLocation ILLAGER_GENERAL = entity("illager_general");
	public static final ResourceLocation ILLAGER_KING = entity("illager_king");
	public static final ResourceLocation MINER = entity("miner");
	public static final ResourceLocation NECROMANCER = entity("necromancer");

	/**
	 * The name becomes part of a ResourceLocation path, so it must stay lower case with no spaces.
	 */
	private static ResourceLocation entity(String name) {
		return new ResourceLocation("illagers_plus", "entities/" + name);
	}
}
