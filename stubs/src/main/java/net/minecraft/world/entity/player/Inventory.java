// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	/**
	 * This stub has 37 slots, with the offhand at 36 and no armor. Minecraft's inventory has 41
	 * slots, with the offhand at 40.
	 */
	private final ItemStack[] items = new ItemStack[37];
	public final Player f_35978_;
	public int f_35977_;

	public Inventory(Player player) {
		this.f_35978_ = player;
		Arrays.fill(this.items, ItemStack.f_41583_);
	}

	public ItemStack m_36056_() {
		return this.items[this.f_35977_];
	}

	public ItemStack getOffhand() {
		return this.items[36];
	}

	@Override
	public int m_6643_() {
		return this.items.length;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return this.items[slot];
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		this.items[slot] = stack;
	}
}
