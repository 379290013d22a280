/*
 * Generates language entries for the locale passed in. They cover the creative tab title, the
 * miner and builder entities and their spawn eggs, the turret and weight blocks, five items, and
 * the event timer error text.
 */
package com.alsatec.illagers_plus.datagen;

import com.alsatec.illagers_plus.IllagersPlus;
import com.alsatec.illagers_plus.registries.IPBlocks;
import com.alsatec.illagers_plus.registries.IPEntities;
import com.alsatec.illagers_plus.registries.IPItems;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.LanguageProvider;

public class IPLanguageProvider extends LanguageProvider {

	public IPLanguageProvider(DataGenerator gen, String locale) {
		super(gen, "illagers_plus", locale);
	}

	@Override
	protected void addTranslations() {
		// The key is read from the tab's m_40786_() component text rather than written as a
		// literal, so it follows whatever the tab defines.
		this.add(IllagersPlus.IP_TAB.m_40786_().getString(), "Illagers+");
		this.add(IPEntities.MINER.get(), "Miner");
		this.add(this.spawnEggItem(IPEntities.MINER.get()), "Spawn Miner");

		this.add(IPEntities.BUILDER.get(), "Builder");
		this.add(this.spawnEggItem(IPEntities.BUILDER.get()), "Spawn Builder");

		this.add(IPBlocks.WEIGHT.get(), "Weight Block");
		// This is the same key that SetEventTimerCommand throws when the amount is 0.
		this.add("illagers_plus.commands.event_timer.invalid", "Number Cannot be equal to or less than 0!");
		this.add(IPBlocks.TURRET.get(), "Turret Base");
		this.add(IPItems.ITEM_CANNON.get(), "Item Cannon");
		this.add(IPItems.FIREWORK_LAUNCHER.get(), "Firework Launcher");
		this.add(IPItems.RAILGUN.get(), "Railgun");
		this.add(IPItems.METAL_SLUG.get(), "Metal Slug");
		this.add(IPItems.DAMPENING_SLUG.get(), "Dampening Slug");
	}
	
	/**
	 * Builds "item.illagers_plus." plus the entity's registry name m_135815_() plus "_egg", which
	 * is the key for that entity type's spawn egg item.
	 */
	private String spawnEggItem(EntityType<?> type) {
		return "item.illagers_plus." + type.getRegistryName().m_135815_() + "_egg";
	}

}
