/*
 * Generates block tag data for illagers_plus, adding the turret and weight blocks to two existing
 * BlockTags entries.
 */
package com.alsatec.illagers_plus.datagen;

import com.alsatec.illagers_plus.registries.IPBlocks;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModBlockTags extends BlockTagsProvider {
    public ModBlockTags(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, "illagers_plus", existingFileHelper);
    }

    @Override
    protected void m_6577_() {
        // The registry objects are read with get() here, so the blocks must already be registered
        // when tag generation runs.
        this.m_126548_(BlockTags.f_144282_).m_126582_(
                IPBlocks.TURRET.get()).m_126582_(
                IPBlocks.WEIGHT.get());

        this.m_126548_(BlockTags.f_144285_).m_126582_(
                IPBlocks.TURRET.get()).m_126582_(
                IPBlocks.WEIGHT.get());
    }

    @Override
    public String m_6055_() {
        return "IllagersPlus Block Tags";
    }
}
