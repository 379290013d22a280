/*
 * Posts MinerItemTableLoadEvent and turns its outcome into the table the caller should use.
 */
package com.alsatec.illagers_plus.events;

import com.alsatec.illagers_plus.datagen.MinerItemChanceReloadListener;
import com.alsatec.illagers_plus.utils.MinerItemChanceList;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;

public class ModEventFactory
{
	public static MinerItemChanceList onMinerItemsLoad(String name, MinerItemChanceList table, MinerItemChanceReloadListener lootTableManager)
	{
		MinerItemTableLoadEvent event = new MinerItemTableLoadEvent(name, table, lootTableManager);
		// post returns true when a listener cancelled the event; in that case a new list named
		// "empty" replaces the table.
		if (MinecraftForge.EVENT_BUS.post(event))
		{
			return new MinerItemChanceList(new ResourceLocation("empty"));
		}
		// Otherwise this is the original table, or the last one a listener set.
		return event.getTable();
	}
}
