// Stand-in for Minecraft's MapItem.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class MapItem extends Item {
	public MapItem(Item.Properties properties) {
		super(properties);
	}

	@Nullable
	public static Integer m_151131_(ItemStack stack) {
		return stack.m_41783_() != null && stack.m_41783_().m_128441_("map") ? stack.m_41783_().m_128451_("map") : null;
	}

	@Nullable
	public static MapItemSavedData m_42853_(ItemStack stack, @Nullable Level level) {
		Integer id = m_151131_(stack);
		return id == null || level == null ? null : level.getMapData(id);
	}
}
