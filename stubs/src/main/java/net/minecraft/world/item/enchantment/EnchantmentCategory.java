// Stand-in for Minecraft's EnchantmentCategory.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
	DIGGER, WEAPON, BREAKABLE;

	public boolean canEnchant(Item item) {
		return switch (this) {
			case DIGGER -> item instanceof DiggerItem;
			case WEAPON -> item instanceof SwordItem;
			case BREAKABLE -> item.m_41462_() > 0;
		};
	}
}
