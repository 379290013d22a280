// Stand-in for Minecraft's EnchantWithLevelsFunction.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class EnchantWithLevelsFunction {
	public static LootItemFunction.Builder m_165196_(NumberProvider levels) {
		// Treasure is always false, with no allowTreasure option.
		return LootItemFunction.of("minecraft:enchant_with_levels", "levels", levels.toJson(), "treasure");
	}
}
