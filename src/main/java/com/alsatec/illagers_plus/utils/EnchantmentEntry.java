/*
 * Immutable pairing of an Enchantment with an int level, the form taken by
 * MinerItemChanceHandler's strict enchantments method.
 */
package com.alsatec.illagers_plus.utils;

import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;

public class EnchantmentEntry {
    private final Enchantment enchantment;
    private final int level;

    public EnchantmentEntry(Enchantment enchantment, int level) {
        this.enchantment = enchantment;
        this.level = level;
    }

    /**
     * The Integer value is unboxed into level, so an entry with a null value throws
     * NullPointerException.
     */
    public EnchantmentEntry(Map.Entry<Enchantment, Integer> enchantmentMap) {
        this.enchantment = enchantmentMap.getKey();
        this.level = enchantmentMap.getValue();
    }

    public Enchantment getEnchantment() {
        return enchantment;
    }

    public int getLevel() {
        return level;
    }
}
