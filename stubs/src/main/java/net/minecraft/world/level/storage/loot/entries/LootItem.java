// Stand-in for Minecraft's LootItem.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.ItemLike;

public class LootItem extends LootPoolSingletonContainer {
	public static LootPoolSingletonContainer.Builder m_79579_(ItemLike item) {
		return new LootPoolSingletonContainer.Builder("minecraft:item", item.m_5456_().getRegistryName().toString());
	}
}
