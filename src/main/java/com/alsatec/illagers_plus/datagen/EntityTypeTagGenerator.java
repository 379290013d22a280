/*
 * Generates the mod's entity type tag data, adding the MINER and BUILDER entity types to the
 * existing EntityTypeTags.f_13121_ tag. m_6055_ supplies the label "IllagersPlus Entity Tags".
 */
package com.alsatec.illagers_plus.datagen;

import com.alsatec.illagers_plus.registries.IPEntities;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.tags.EntityTypeTags;
import net.minecraftforge.common.data.ExistingFileHelper;

public class EntityTypeTagGenerator extends EntityTypeTagsProvider {

	public EntityTypeTagGenerator(DataGenerator generatorIn, ExistingFileHelper existingFileHelper) {
		// Output goes under the "illagers_plus" namespace passed to the parent.
		super(generatorIn, "illagers_plus", existingFileHelper);
	}

	@Override
	protected void m_6577_() {
		this.m_126548_(EntityTypeTags.f_13121_).m_126582_(IPEntities.MINER.get()).m_126582_(IPEntities.BUILDER.get());
	}

	@Override
	public String m_6055_() {
		return "IllagersPlus Entity Tags";
	}

}
