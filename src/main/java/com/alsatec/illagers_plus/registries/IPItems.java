/*
 * Declares the mod's items in a deferred register: block items made through IPBlocks.fromBlock,
 * plus the weapon and slug items. fromBlock registers into this class's ITEMS while this class is
 * still initialising, so ITEMS must stay declared above WEIGHT and TURRET; if it came later,
 * fromBlock would read it as null.
 */
package com.alsatec.illagers_plus.registries;

import com.alsatec.illagers_plus.IllagersPlus;
import com.alsatec.illagers_plus.items.DampeningSlugItem;
import com.alsatec.illagers_plus.items.FireworkLauncherItem;
import com.alsatec.illagers_plus.items.ItemCannonItem;
import com.alsatec.illagers_plus.items.MetalSlugItem;
import com.alsatec.illagers_plus.items.RailgunItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IPItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "illagers_plus");
	
	/**
	 * Registry names come from the block ids, giving "weight" and "turret_block".
	 */
	public static final RegistryObject<Item> WEIGHT = IPBlocks.fromBlock(IPBlocks.WEIGHT);
	
	public static final RegistryObject<Item> TURRET = IPBlocks.fromBlock(IPBlocks.TURRET);
	
	/**
	 * The three weapon items pass 1 to the same property method where both slug items pass 64; all
	 * of them go in IP_TAB.
	 */
	public static final RegistryObject<Item> ITEM_CANNON = ITEMS.register("item_cannon", () -> new ItemCannonItem(new Item.Properties().m_41487_(1).m_41491_(IllagersPlus.IP_TAB)));
	
	public static final RegistryObject<Item> FIREWORK_LAUNCHER = ITEMS.register("firework_launcher", () -> new FireworkLauncherItem(new Item.Properties().m_41487_(1).m_41491_(IllagersPlus.IP_TAB)));

	public static final RegistryObject<Item> RAILGUN = ITEMS.register("railgun", () -> new RailgunItem(new Item.Properties().m_41487_(1).m_41491_(IllagersPlus.IP_TAB)));
	
	public static final RegistryObject<Item> METAL_SLUG = ITEMS.register("metal_slug", () -> new MetalSlugItem(new Item.Properties().m_41487_(64).m_41491_(IllagersPlus.IP_TAB)));
	
	public static final RegistryObject<Item> DAMPENING_SLUG = ITEMS.register("dampening_slug", () -> new DampeningSlugItem(new Item.Properties().m_41487_(64).m_41491_(IllagersPlus.IP_TAB)));
}
