// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = block(Blocks.AIR);
	public static final Item STONE = block(Blocks.STONE);
	/**
	 * Block ids such as dispenser, ice and tnt are plain Items here with no block attached, where
	 * Minecraft makes them BlockItems.
	 */
	public static final Item f_41855_ = plain("dispenser");
	public static final Item f_41913_ = plain("iron_block");
	public static final Item f_41980_ = plain("ice");
	public static final Item f_41981_ = plain("snow_block");
	public static final Item f_41996_ = plain("tnt");
	public static final Item f_42026_ = plain("chain");
	public static final Item f_42153_ = plain("redstone_block");
	public static final Item f_42162_ = plain("dropper");
	public static final Item f_42201_ = plain("packed_ice");
	public static final Item f_42363_ = plain("blue_ice");
	public static final Item f_42385_ = register("iron_pickaxe", new DiggerItem(3, 14, new Item.Properties().m_41503_(250)));
	public static final Item f_42390_ = register("diamond_pickaxe", new DiggerItem(4, 10, new Item.Properties().m_41503_(1561)));
	public static final Item f_42395_ = register("netherite_pickaxe", new DiggerItem(5, 15, new Item.Properties().m_41503_(2031)));
	public static final Item f_42422_ = register("wooden_pickaxe", new DiggerItem(1, 15, new Item.Properties().m_41503_(59)));
	public static final Item f_42427_ = register("stone_pickaxe", new DiggerItem(2, 5, new Item.Properties().m_41503_(131)));
	public static final Item f_42432_ = register("golden_pickaxe", new DiggerItem(1, 22, new Item.Properties().m_41503_(32)));
	public static final Item IRON_SWORD = register("iron_sword", new SwordItem(5, 14, new Item.Properties().m_41503_(250)));
	public static final Item f_42403_ = plain("gunpowder");
	public static final Item f_42412_ = plain("arrow");
	public static final Item f_42413_ = plain("coal");
	public static final Item f_42415_ = plain("diamond");
	public static final Item f_42416_ = plain("iron_ingot");
	public static final Item f_42417_ = plain("gold_ingot");
	public static final Item f_42446_ = register("bucket", new BucketItem(() -> Fluids.f_76191_, new Item.Properties().m_41487_(16)));
	/**
	 * No crafting remainder is set, where Minecraft's water bucket leaves an empty bucket behind.
	 */
	public static final Item WATER_BUCKET = register("water_bucket", new BucketItem(() -> Fluids.f_76193_, new Item.Properties().m_41487_(1)));
	public static final Item f_42451_ = plain("redstone");
	/**
	 * A plain Item with Item.Properties' default stack size, where Minecraft uses SnowballItem
	 * capped at 16.
	 */
	public static final Item f_42452_ = plain("snowball");
	public static final Item f_42454_ = plain("leather");
	public static final Item f_42484_ = plain("flint");
	public static final Item f_42500_ = plain("bone");
	public static final Item f_42516_ = plain("paper");
	public static final Item f_42534_ = plain("lapis_lazuli");
	public static final Item f_42583_ = plain("rotten_flesh");
	public static final Item f_42587_ = plain("gold_nugget");
	public static final Item f_42590_ = plain("glass_bottle");
	public static final Item f_42612_ = plain("experience_bottle");
	public static final Item f_42613_ = plain("fire_charge");
	public static final Item f_42616_ = plain("emerald");
	public static final Item f_42676_ = plain("map");
	public static final Item FILLED_MAP = register("filled_map", new MapItem(new Item.Properties()));
	public static final Item f_42688_ = plain("firework_rocket");
	/**
	 * A plain Item here, where Minecraft uses SplashPotionItem.
	 */
	public static final Item SPLASH_POTION = register("splash_potion", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42727_ = plain("red_banner");
	public static final Item f_42747_ = register("totem_of_undying", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42749_ = plain("iron_nugget");

	private static Item plain(String id) {
		return register(id, new Item(new Item.Properties()));
	}

	private static Item block(Block block) {
		return register(block.getRegistryName().m_135815_(), new BlockItem(block, new Item.Properties()));
	}

	private static Item register(String id, Item item) {
		item.setRegistryName(new ResourceLocation(id));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
