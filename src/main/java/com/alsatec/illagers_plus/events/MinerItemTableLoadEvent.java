/*
 * Cancelable Forge event that ModEventFactory posts when a miner item chance table loads.
 * Listeners can read the name and the manager, swap in another table with setTable, or cancel the
 * event so that an empty table is used.
 */
package com.alsatec.illagers_plus.events;

import com.alsatec.illagers_plus.datagen.MinerItemChanceReloadListener;
import com.alsatec.illagers_plus.utils.MinerItemChanceList;

import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class MinerItemTableLoadEvent extends Event
{
	private final String name;
	/**
	 * Not final, so setTable can replace it; ModEventFactory returns whatever is held here after
	 * posting.
	 */
	private MinerItemChanceList table;
	private MinerItemChanceReloadListener lootTableManager;

	public MinerItemTableLoadEvent(String name, MinerItemChanceList table, MinerItemChanceReloadListener lootTableManager)
	{
		this.name = name;
		this.table = table;
		this.lootTableManager = lootTableManager;
	}

	public String getName()
	{
		return name;
	}

	public  MinerItemChanceList getTable()
	{
		return table;
	}

	public MinerItemChanceReloadListener getLootTableManager()
	{
		return lootTableManager;
	}

	public void setTable(MinerItemChanceList table)
	{
		this.table = table;
	}
}
