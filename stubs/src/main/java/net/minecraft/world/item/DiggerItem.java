// Stand-in for Minecraft's DiggerItem (the pickaxes).
package net.minecraft.world.item;

public class DiggerItem extends Item {
	private final float attackDamage;
	private final int enchantmentValue;

	public DiggerItem(float attackDamage, int enchantmentValue, Item.Properties properties) {
		super(properties);
		this.attackDamage = attackDamage;
		this.enchantmentValue = enchantmentValue;
	}

	public float m_41008_() {
		return this.attackDamage;
	}

	@Override
	public int m_6473_() {
		return this.enchantmentValue;
	}
}
