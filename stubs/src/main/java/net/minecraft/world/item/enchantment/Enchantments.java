// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	public static final Enchantment BLOCK_EFFICIENCY = register("efficiency", new Enchantment(EnchantmentCategory.DIGGER, 5, false));
	public static final Enchantment UNBREAKING = register("unbreaking", new Enchantment(EnchantmentCategory.BREAKABLE, 3, false));
	public static final Enchantment SHARPNESS = register("sharpness", new Enchantment(EnchantmentCategory.WEAPON, 5, false));
	public static final Enchantment MENDING = register("mending", new Enchantment(EnchantmentCategory.BREAKABLE, 1, true));

	private static Enchantment register(String id, Enchantment enchantment) {
		enchantment.setRegistryName(new ResourceLocation(id));
		ForgeRegistries.ENCHANTMENTS.register(enchantment);
		return enchantment;
	}
}
