// Stand-in for Minecraft's MapItem: the host keeps no map data, so no stack has any.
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
		return null;
	}
}
