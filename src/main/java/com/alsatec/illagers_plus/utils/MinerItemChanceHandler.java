/*
 * Picks random items for miners, weighted by the entries in IllagersPlus.minerItemChanceListMap,
 * and can enchant the picked item. init copies every entry of every list into one static map keyed
 * by item. init must run first because the map starts empty, and every getter draws from that map.
 */
package com.alsatec.illagers_plus.utils;

import com.alsatec.illagers_plus.IllagersPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class MinerItemChanceHandler {
    private static Map<Item, Integer> chanceMap = new HashMap<>();
    public static void init() {
        IllagersPlus.minerItemChanceListMap.forEach((name, list) -> {
            list.getEntries().forEach(entry -> {
                // A later entry for an item already in the map replaces its chance. init adds
                // without clearing, so calling it again keeps the items already there.
                chanceMap.put(entry.getItem(), entry.getChance());
            });
        });
    }
    public static Map<Item, Integer> getChanceMap() {return chanceMap;}
    public static Item getRandomItemForMiner(final Random random) {
        List<Item> list = new ArrayList<>();

        // each item appears as many times as its chance weight
        for (Item item : chanceMap.keySet()) {
            for (int i = 0; i < chanceMap.get(item); i++) {
                list.add(item);
            }
        }

        // With chances A=3 and B=1 the list holds four items, and A is drawn three times in four.
        // If the map is empty or no chance is positive, the list is empty and nextInt(0) throws
        // IllegalArgumentException.
        return list.get(random.nextInt(list.size()));
    }

    public static ItemStack getRandomItemForMinerEnchanted(final Random random) {
        // The int passed is 5 to 14, since nextInt(10) gives 0 to 9.
        return EnchantmentHelper.m_44877_(random, new ItemStack(getRandomItemForMiner(random)), random.nextInt(10) + 5, false);
    }
    public static ItemStack getRandomItemForMinerEnchanted(final Random random, int amount) {
        return EnchantmentHelper.m_44877_(random, new ItemStack(getRandomItemForMiner(random)), amount, false);
    }
    public static ItemStack getRandomItemForMinerStrictEnchanted(final Random random, Enchantment enchantment, int level) {
        Map<Enchantment, Integer> enchantments = new HashMap<>();
        enchantments.put(enchantment, level);
        ItemStack stack = new ItemStack(getRandomItemForMiner(random));
        EnchantmentHelper.m_44865_(enchantments,stack);
        return stack;
    }
    public static ItemStack getRandomItemForMinerStrictEnchantments(final Random random, EnchantmentEntry... entries) {
        ItemStack stack = new ItemStack(getRandomItemForMiner(random));
        for (EnchantmentEntry entry : entries) {
            // setEnchantments replaces the stack's list, so the entries so far are carried over.
            Map<Enchantment, Integer> applied = EnchantmentHelper.m_44831_(stack);
            applied.put(entry.getEnchantment(), entry.getLevel());
            EnchantmentHelper.m_44865_(applied, stack);
        }
        return stack;
    }
}
