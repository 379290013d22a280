/*
 * Supplies the entries for the miner item-chance data provider. It builds one list under the
 * illagers_plus:defaults id, pairing seven items with integer values, and stores it in the
 * inherited map, which the parent class writes out as JSON when the generator runs.
 */
package com.alsatec.illagers_plus.datagen;

import com.alsatec.illagers_plus.utils.MinerItemChanceList;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

public class MinerItemChanceGenerator extends MinerItemChanceProvider {
    public MinerItemChanceGenerator(DataGenerator generatorIn) {
        super(generatorIn);
    }

    @Override
    public String m_6055_() {
        return "IllagersPlus Miner Item Chances";
    }

    @Override
    public void addLists() {
        MinerItemChanceList base = new MinerItemChanceList(new ResourceLocation("illagers_plus", "defaults"));
        // Seven entries with values from 100 down to 1; the last item gets 20, the same value as
        // the fourth.
        base.addEntries(
                new MinerItemChanceList.MinerItemChanceEntry(Items.f_42422_, 100),
                new MinerItemChanceList.MinerItemChanceEntry(Items.f_42427_, 60),
                new MinerItemChanceList.MinerItemChanceEntry(Items.f_42385_, 40),
                new MinerItemChanceList.MinerItemChanceEntry(Items.f_42432_, 20),
                new MinerItemChanceList.MinerItemChanceEntry(Items.f_42390_, 5),
                new MinerItemChanceList.MinerItemChanceEntry(Items.f_42395_, 1),
                new MinerItemChanceList.MinerItemChanceEntry(Items.f_41996_, 20));
        // The map key repeats the list's own id, and the parent derives the output file path from
        // this key.
        this.map.put(new ResourceLocation("illagers_plus", "defaults"), base);
    }
}
