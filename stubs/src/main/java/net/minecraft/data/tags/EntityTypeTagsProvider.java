// Stand-in for Minecraft's EntityTypeTagsProvider (with Forge's constructor).
package net.minecraft.data.tags;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class EntityTypeTagsProvider extends TagsProvider<EntityType<?>> {
	/**
	 * Ignores modId and existingFileHelper, which Forge's constructor keeps.
	 */
	public EntityTypeTagsProvider(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper) {
		super(generator, "entity_types");
	}

	@Override
	public String m_6055_() {
		return "Tags for entity_types";
	}
}
