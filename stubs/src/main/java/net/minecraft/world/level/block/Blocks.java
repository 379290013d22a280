// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only air, stone and water are registered here, while Minecraft registers every vanilla block in
 * this class.
 */
public class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.m_60939_(Material.AIR).m_60910_()));
	public static final Block STONE = register("stone", solid(Material.STONE, 1.5F, 6.0F));
	public static final Block WATER = register("water", new LiquidBlock(() -> Fluids.f_76193_, BlockBehaviour.Properties.m_60939_(Material.WATER).m_60910_().m_60913_(100.0F, 100.0F)));

	private static Block solid(Material material, float destroyTime, float resistance) {
		return new Block(BlockBehaviour.Properties.m_60939_(material).m_60913_(destroyTime, resistance));
	}

	private static Block register(String id, Block block) {
		block.setRegistryName(new ResourceLocation(id));
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
