// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	@Nullable
	public static ResourceLocation m_182446_(CompoundTag tag) {
		String id = tag.m_128461_("id");
		return id.matches("([a-z0-9_.-]+:)?[a-z0-9/._-]+") ? new ResourceLocation(id) : null;
	}

	public static int m_182438_(CompoundTag tag) {
		return Math.max(0, Math.min(255, tag.m_128451_("lvl")));
	}

	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		ListTag list = stack.m_41785_();
		for (int i = 0; i < list.size(); i++) {
			ResourceLocation id = m_182446_(list.m_128728_(i));
			if (id != null && ForgeRegistries.ENCHANTMENTS.containsKey(id)) map.put(ForgeRegistries.ENCHANTMENTS.getValue(id), m_182438_(list.m_128728_(i)));
		}
		return map;
	}

	/**
	 * An empty map still writes an empty Enchantments list, and lvl is an int, where Minecraft
	 * removes the key and writes a short.
	 */
	public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		ListTag list = new ListTag();
		enchantments.forEach((enchantment, level) -> {
			CompoundTag entry = new CompoundTag();
			entry.m_128359_("id", enchantment.getRegistryName().toString());
			entry.m_128405_("lvl", level);
			list.add(entry);
		});
		stack.m_41784_().m_128365_("Enchantments", list);
	}

	/**
	 * A simplified roll without rarity weights or compatibility checks, unlike Minecraft's
	 * enchantItem.
	 */
	public static ItemStack m_44877_(Random random, ItemStack stack, int level, boolean allowTreasure) {
		int value = stack.m_41720_().m_6473_();
		List<Enchantment> pool = new ArrayList<>();
		for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS) {
			if (enchantment.m_6081_(stack) && (allowTreasure || !enchantment.m_6591_())) pool.add(enchantment);
		}
		if (value <= 0 || pool.isEmpty()) return stack;
		int power = level + 1 + random.nextInt(value / 4 + 1) + random.nextInt(value / 4 + 1);
		Map<Enchantment, Integer> chosen = new LinkedHashMap<>();
		do {
			Enchantment enchantment = pool.remove(random.nextInt(pool.size()));
			chosen.put(enchantment, Math.max(1, Math.min(enchantment.m_6586_(), power * enchantment.m_6586_() / 30)));
			power /= 2;
		} while (!pool.isEmpty() && random.nextInt(50) <= power);
		m_44865_(chosen, stack);
		return stack;
	}
}
