/*
 * Supplies the entity loot tables for the mod's illager types. It passes each built table to the
 * given register callback under its IllagerPlusLootTable key. Each table is made of LootPool
 * instances. Their entries may carry a SetItemCountFunction for stack size and an
 * EnchantWithLevelsFunction for enchanting level, each drawn from a UniformGenerator range.
 */
package com.alsatec.illagers_plus.datagen;

import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantWithLevelsFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * The caller hands in the sink and this class only pushes tables into it. No state is kept between
 * calls.
 */
public class EntityLootTables implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {

	@Override
	public void accept(BiConsumer<ResourceLocation, LootTable.Builder> register) {
		// Archer: one pool with m_165133_ given a range of 2 to 3, and a single item whose stack
		// size is drawn from 2 to 5 and enchant level from 0 to 1.
		register.accept(IllagerPlusLootTable.ARCHER, LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(2, 3)).m_79076_(LootItem.m_79579_(Items.f_42412_)
						.m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2, 5)))
						.m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 1)))
						)));
		// Berserker: the same ranges as the archer table (2 to 3, 2 to 5 and 0 to 1); only the
		// item differs.
		register.accept(IllagerPlusLootTable.BERSERKER, LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(2, 3)).m_79076_(LootItem.m_79579_(Items.f_42454_)
				.m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2, 5)))
				.m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 1)))
				)));
		// Black iron golem: one pool with m_165133_ of 1.0 to 4.0 and three entries. The first two
		// have stack size ranges starting at 0 (0 to 1). The third gets 1 to 2 with enchant level
		// 0 to 3.
		register.accept(IllagerPlusLootTable.BLACK_IRON_GOLEM, LootTable.m_79147_()
				.m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1.0F, 4.0F)).m_79076_(LootItem.m_79579_(Items.f_42153_).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0F, 1.0F))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0.0F, 1.0F)))).m_79076_(LootItem.m_79579_(Items.f_42416_).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0F, 1.0F))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0.0F, 1.0F)))).m_79076_(LootItem.m_79579_(Items.f_42613_).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 2.0F))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0.0F, 3.0F))))));
		// Enchanter: one pool with m_165133_ of 1 to 4 and m_165135_ of 0 to 0.8, over five
		// entries whose m_79707_ values are 10, 40, 20, 20 and 30, a total of 120. Items.f_42587_
		// appears twice, once with count 1 to 3 and once with no functions, so its two entries
		// together carry 40 of that 120.
		register.accept(IllagerPlusLootTable.ENCHANTER, LootTable.m_79147_()
				.m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1,4)).m_165135_(UniformGenerator.m_165780_(0,0.8F))
						.m_79076_(LootItem.m_79579_(Items.f_42415_).m_79707_(10).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 2))))
						.m_79076_(LootItem.m_79579_(Items.f_42616_).m_79707_(40)
								.m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 4)))
								.m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 2))))
						.m_79076_(LootItem.m_79579_(Items.f_42587_).m_79707_(20)
								.m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3)))
								.m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 2))))
						.m_79076_(LootItem.m_79579_(Items.f_42587_).m_79707_(20))
						.m_79076_(LootItem.m_79579_(Items.f_42454_).m_79707_(30)
								.m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 4)))
								.m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 4))))
						)
				);
		// Frostmancer: three pools, built in order. The first uses ConstantValue 1 for m_165133_
		// over a single Items.f_42747_ entry. The second has Items.f_42415_ with m_165133_ of 1 to
		// 3. The third holds five entries that each pass 10 to m_79707_; of these, only
		// Items.f_42452_ gets a count of 8 to 16 and no enchant function.
		register.accept(IllagerPlusLootTable.FROSTMANCER, LootTable.m_79147_()
				.m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1)).m_79076_(LootItem.m_79579_(Items.f_42747_)))
				.m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1,3)).m_79076_(LootItem.m_79579_(Items.f_42415_)))
				.m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1,4)).m_165135_(UniformGenerator.m_165780_(0,2))
						.m_79076_(LootItem.m_79579_(Items.f_42363_).m_79707_(10).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2, 6))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 2))))
						.m_79076_(LootItem.m_79579_(Items.f_42201_).m_79707_(10).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2, 6))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 2))))
						.m_79076_(LootItem.m_79579_(Items.f_41980_).m_79707_(10).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2, 6))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 2))))
						.m_79076_(LootItem.m_79579_(Items.f_42452_).m_79707_(10).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(8, 16))))
						.m_79076_(LootItem.m_79579_(Items.f_41981_).m_79707_(10).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 1))))
						)
				);
		// Furantur: one pool with m_165133_ of 1 to 2, holding one item with stack size 0 to 2 and
		// enchant level 0 to 1.
		register.accept(IllagerPlusLootTable.FURANTUR, LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1, 2)).m_79076_(LootItem.m_79579_(Items.f_42590_).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 1))))));
		// General illager: one pool with m_165133_ of 1 to 4 over four entries. The first two use
		// stack size 0 to 2 and enchant level 0 to 1. The last two carry no functions at all.
		register.accept(IllagerPlusLootTable.ILLAGER_GENERAL, LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1, 4)).m_79076_(LootItem.m_79579_(Items.f_42417_).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 1)))).m_79076_(LootItem.m_79579_(Items.f_42416_).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 1)))).m_79076_(LootItem.m_79579_(Items.f_42727_)).m_79076_(LootItem.m_79579_(Items.f_42676_))));
		// King: one pool with ConstantValue 6 for m_165133_ and m_165135_ of 0 to 0.9. Four
		// entries pass 10 to m_79707_ and three pass 20, a total of 100. Those last three raise
		// the enchant ranges to 0 to 2, 2 to 3 and 3 to 5.
		register.accept(IllagerPlusLootTable.ILLAGER_KING, LootTable.m_79147_()
				.m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(6)).m_165135_(UniformGenerator.m_165780_(0,0.9F))
						.m_79076_(LootItem.m_79579_(Items.f_42416_).m_79707_(10).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 1))))
						.m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(10).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 1))))
						.m_79076_(LootItem.m_79579_(Items.f_42415_).m_79707_(10).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 1))))
						.m_79076_(LootItem.m_79579_(Items.f_42616_).m_79707_(10).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 1))))
						.m_79076_(LootItem.m_79579_(Items.f_42534_).m_79707_(20).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 2))))
						.m_79076_(LootItem.m_79579_(Items.f_42451_).m_79707_(20).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 4))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(2, 3))))
						.m_79076_(LootItem.m_79579_(Items.f_42612_).m_79707_(20).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(3, 5))))
						)
				);
		// Miner: one pool with m_165133_ of 1 to 2 over four entries, each with enchant level 0 to
		// 1. Stack sizes are 0 to 1, except Items.f_42587_, which gets 1 to 3.
		register.accept(IllagerPlusLootTable.MINER, LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1, 2)).m_79076_(LootItem.m_79579_(Items.f_42413_).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 1))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 1)))).m_79076_(LootItem.m_79579_(Items.f_42749_).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 1))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 1)))).m_79076_(LootItem.m_79579_(Items.f_42587_).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 1)))).m_79076_(LootItem.m_79579_(Items.f_41996_).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 1))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 1))))));
		// Necromancer: the first pool uses m_165133_ of 1 to 3 and m_165135_ of 0.5 to 1.9, over
		// entries with m_79707_ values of 20, 15 and 5 (total 40). The second pool adds one
		// Items.f_42747_ only when LootItemKilledByPlayerCondition holds, so a kill not made by a
		// player skips that pool.
		register.accept(IllagerPlusLootTable.NECROMANCER, LootTable.m_79147_()
				.m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1,3)).m_165135_(UniformGenerator.m_165780_(0.5F, 1.9F))
						.m_79076_(LootItem.m_79579_(Items.f_42583_).m_79707_(20).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0, 4))))
						.m_79076_(LootItem.m_79579_(Items.f_42500_).m_79707_(15).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))).m_5577_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(1, 3))))
						.m_79076_(LootItem.m_79579_(Items.f_42616_).m_79707_(5).m_5577_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))))
						)
				.m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1)).m_6509_(LootItemKilledByPlayerCondition.m_81901_()).m_79076_(LootItem.m_79579_(Items.f_42747_)))
				);
	}

}
