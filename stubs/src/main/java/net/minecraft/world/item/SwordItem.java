// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

public class SwordItem extends Item {
	private final float attackDamage;
	private final int enchantmentValue;

	/**
	 * Takes damage and enchantability directly, not Minecraft's Tier.
	 */
	public SwordItem(float attackDamage, int enchantmentValue, Item.Properties properties) {
		super(properties);
		this.attackDamage = attackDamage;
		this.enchantmentValue = enchantmentValue;
	}

	public float m_43299_() {
		return this.attackDamage;
	}

	@Override
	public int m_6473_() {
		return this.enchantmentValue;
	}
}
