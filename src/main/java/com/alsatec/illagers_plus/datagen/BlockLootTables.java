/*
 * Generates block loot tables: the inherited tables first, then m_124288_ entries for the turret
 * and weight blocks.
 */
package com.alsatec.illagers_plus.datagen;

import com.alsatec.illagers_plus.registries.IPBlocks;

import net.minecraft.data.loot.BlockLoot;

public class BlockLootTables extends BlockLoot {

	@Override
	protected void addTables() {
		super.addTables();
		this.m_124288_(IPBlocks.TURRET.get());
		this.m_124288_(IPBlocks.WEIGHT.get());
	}

}
