/*
 * Registers the turret menu type and binds it to its screen class. The server and client both
 * build the menu from the registered factory, while renderScreens links the type to
 * TurretMenuScreen on the client.
 */
package com.alsatec.illagers_plus.registries;

import com.alsatec.illagers_plus.client.gui.TurretMenuScreen;
import com.alsatec.illagers_plus.containers.TurretMenuContainer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IPMenuTypes {
	public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.CONTAINERS, "illagers_plus");

	
	/**
	 * The factory reads one value from the extra data buffer sent when the menu opens and passes
	 * it to the container with the window id and inventory.
	 */
	public static final RegistryObject<MenuType<TurretMenuContainer>> TURRET = MENU_TYPES.register("turret", 
			() -> IForgeMenuType.create((windowId, inv, data) -> {
				return new TurretMenuContainer(windowId, data.m_130135_(), inv, inv.f_35978_);
			})
		);
	
	/**
	 * Calls TURRET.get(), so it works only after menu types are registered; each opened turret
	 * menu then gets a new TurretMenuScreen.
	 */
	public static void renderScreens() {
		MenuScreens.m_96206_(IPMenuTypes.TURRET.get(), (menu, inventory, title) ->
		new TurretMenuScreen(menu, inventory, title));
	}
}
