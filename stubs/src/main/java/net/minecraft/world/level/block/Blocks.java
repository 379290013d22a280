// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.m_60939_(Material.AIR).m_60910_()));
	public static final Block STONE = register("stone", solid(Material.STONE, 1.5F, 6.0F));
	public static final Block GRASS_BLOCK = register("grass_block", solid(Material.DIRT, 0.6F, 0.6F));
	public static final Block DIRT = register("dirt", solid(Material.DIRT, 0.5F, 0.5F));
	public static final Block BEDROCK = register("bedrock", solid(Material.STONE, -1.0F, 3600000.0F));
	public static final Block WATER = register("water", new LiquidBlock(() -> Fluids.f_76193_, BlockBehaviour.Properties.m_60939_(Material.WATER).m_60910_().m_60913_(100.0F, 100.0F)));
	public static final Block LAVA = register("lava", new LiquidBlock(() -> Fluids.f_76195_, BlockBehaviour.Properties.m_60939_(Material.LAVA).m_60910_().m_60913_(100.0F, 100.0F)));
	public static final Block GLASS = register("glass", solid(Material.GLASS, 0.3F, 0.3F));
	public static final Block DISPENSER = register("dispenser", solid(Material.STONE, 3.5F, 3.5F));
	public static final Block IRON_BLOCK = register("iron_block", solid(Material.f_76279_, 5.0F, 6.0F));
	public static final Block ICE = register("ice", solid(Material.ICE, 0.5F, 0.5F));
	public static final Block SNOW_BLOCK = register("snow_block", solid(Material.ICE, 0.2F, 0.2F));
	public static final Block TNT = register("tnt", solid(Material.EXPLOSIVE, 0.0F, 0.0F));
	public static final Block CHAIN = register("chain", solid(Material.f_76279_, 5.0F, 6.0F));
	public static final Block REDSTONE_BLOCK = register("redstone_block", solid(Material.f_76279_, 5.0F, 6.0F));
	public static final Block DROPPER = register("dropper", solid(Material.STONE, 3.5F, 3.5F));
	public static final Block PACKED_ICE = register("packed_ice", solid(Material.ICE, 0.5F, 0.5F));
	public static final Block BLUE_ICE = register("blue_ice", solid(Material.ICE, 2.8F, 2.8F));

	private static Block solid(Material material, float destroyTime, float resistance) {
		return new Block(BlockBehaviour.Properties.m_60939_(material).m_60913_(destroyTime, resistance));
	}

	private static Block register(String id, Block block) {
		block.setRegistryName(new ResourceLocation(id));
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
