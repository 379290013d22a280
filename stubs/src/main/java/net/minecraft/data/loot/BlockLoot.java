// Stand-in for Minecraft's BlockLoot (with Forge's addTables).
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockLoot implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
	private final Map<ResourceLocation, LootTable.Builder> map = new LinkedHashMap<>();

	protected void addTables() {
		// Gives every vanilla block with an item a plain drop-itself table with no explosion
		// condition; Minecraft defines each block's table and fails when a block has none.
		for (Block block : ForgeRegistries.BLOCKS) {
			if (block.getRegistryName().m_135827_().equals("minecraft") && block.m_5456_() != Items.f_41852_) this.m_124288_(block);
		}
	}

	public void m_124288_(Block block) {
		this.m_124165_(block, LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(block))));
	}

	protected void m_124165_(Block block, LootTable.Builder table) {
		this.map.put(new ResourceLocation(block.getRegistryName().m_135827_(), "blocks/" + block.getRegistryName().m_135815_()), table);
	}

	@Override
	public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
		this.addTables();
		this.map.forEach(consumer);
	}
}
