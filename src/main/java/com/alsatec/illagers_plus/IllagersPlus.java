package com.alsatec.illagers_plus;

import com.alsatec.illagers_plus.commands.ModCommand;
import com.alsatec.illagers_plus.registries.IPBlockEntities;
import com.alsatec.illagers_plus.registries.IPBlocks;
import com.alsatec.illagers_plus.registries.IPEntities;
import com.alsatec.illagers_plus.registries.IPItems;
import com.alsatec.illagers_plus.registries.IPMenuTypes;
import com.alsatec.illagers_plus.utils.MinerItemChanceList;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: the host constructs it once, with the mod event bus in the loading context.
 */
@Mod("illagers_plus")
public class IllagersPlus {

	public static final CreativeModeTab IP_TAB = new CreativeModeTab("illagers_plus") {
		@Override
		public ItemStack m_6976_() {
			return new ItemStack(IPItems.TURRET.get());
		}
	};

	/**
	 * While on, the event timer's boss bar is shown to the players of the level.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> ENABLE_DEBUG = GameRules.m_46189_("illagersPlusDebug", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));

	/**
	 * Replaced by MinerItemChanceReloadListener on every reload.
	 */
	public static Map<ResourceLocation, MinerItemChanceList> minerItemChanceListMap = new HashMap<>();

	public IllagersPlus() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		IPBlocks.BLOCKS.register(bus);
		IPItems.ITEMS.register(bus);
		IPEntities.ENTITY_TYPES.register(bus);
		IPBlockEntities.BLOCK_ENTITY_TYPES.register(bus);
		IPMenuTypes.MENU_TYPES.register(bus);
		// Screens are client classes, so they are only bound in client setup.
		bus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, event -> IPMenuTypes.renderScreens());
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, RegisterCommandsEvent.class, event -> ModCommand.register(event.getDispatcher()));
	}
}
