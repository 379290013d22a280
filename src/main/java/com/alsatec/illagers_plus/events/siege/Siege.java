/*
 * A siege record that writes itself to a compound tag and reads itself back. The centre is stored
 * as a position tag under Center, and each raider UUID is stored in its own compound in the
 * Raiders list.
 */
package com.alsatec.illagers_plus.events.siege;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;

/**
 * One siege: the position it is centred on and the UUIDs of its raiders.
 */
public class Siege {

	private final BlockPos center;
	private final List<UUID> raiders = new ArrayList<>();

	public Siege(BlockPos center) {
		this.center = center;
	}

	public BlockPos getCenter() {
		return this.center;
	}

	/**
	 * Returns the live list, so callers add and remove raiders through it directly.
	 */
	public List<UUID> getRaiders() {
		return this.raiders;
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		// The keys used here must match the ones read in load.
		tag.m_128365_("Center", NbtUtils.m_129224_(this.center));
		ListTag list = new ListTag();
		for (UUID raider : this.raiders) {
			CompoundTag entry = new CompoundTag();
			entry.m_128362_("UUID", raider);
			list.add(entry);
		}
		tag.m_128365_("Raiders", list);
		return tag;
	}

	public static Siege load(CompoundTag tag) {
		Siege siege = new Siege(NbtUtils.m_129239_(tag.m_128469_("Center")));
		// Type 10 selects compound entries. A Raiders entry of another type reads back as an empty
		// list, which gives a siege with no raiders.
		ListTag list = tag.m_128437_("Raiders", 10);
		for (int i = 0; i < list.size(); i++) {
			siege.raiders.add(list.m_128728_(i).m_128342_("UUID"));
		}
		return siege;
	}
}
