// Stand-in for Minecraft's SetItemCountFunction.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction {
	public static LootItemFunction.Builder m_165412_(NumberProvider count) {
		return LootItemFunction.of("minecraft:set_count", "count", count.toJson(), "add");
	}
}
