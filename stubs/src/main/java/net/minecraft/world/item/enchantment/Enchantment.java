// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
	private final EnchantmentCategory category;
	private final int maxLevel;
	private final boolean treasure;

	/**
	 * Max level and treasure come in as arguments, where Minecraft's subclasses override them.
	 */
	public Enchantment(EnchantmentCategory category, int maxLevel, boolean treasure) {
		this.category = category;
		this.maxLevel = maxLevel;
		this.treasure = treasure;
	}

	public int m_6586_() {
		return this.maxLevel;
	}

	public boolean m_6591_() {
		return this.treasure;
	}

	public boolean m_6081_(ItemStack stack) {
		return this.category.canEnchant(stack.m_41720_());
	}

	public void m_7677_(LivingEntity attacker, Entity target, int level) {
	}
}
