/*
 * Declares the mod's blocks in a deferred register and offers a helper that gives any registered
 * block a matching BlockItem. IPItems calls fromBlock while its own fields are being initialised,
 * which ties these two classes' static setup together.
 */
package com.alsatec.illagers_plus.registries;

import com.alsatec.illagers_plus.IllagersPlus;
import com.alsatec.illagers_plus.blocks.TurretBlock;
import com.alsatec.illagers_plus.blocks.WeightBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "illagers_plus", bus = Mod.EventBusSubscriber.Bus.MOD)
public class IPBlocks {
	
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "illagers_plus");
	
	/**
	 * The weight and turret blocks share the same property chain, so they differ only in the block
	 * class built.
	 */
	public static final RegistryObject<Block> WEIGHT = BLOCKS.register("weight", () -> {
		return new WeightBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(2.0F, 200.0F).m_60918_(SoundType.f_56743_));
	});
	
	public static final RegistryObject<Block> TURRET = BLOCKS.register("turret_block", () -> {
		return new TurretBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(2.0F, 200.0F).m_60918_(SoundType.f_56743_));
	});

	/**
	 * Registers a BlockItem in IPItems.ITEMS under the block's id path, e.g. "turret_block" for
	 * TURRET, so the item and block share a name. block.get() is deferred inside the supplier
	 * because the block does not exist until the block registry has been filled.
	 */
	public static <B extends Block> RegistryObject<Item> fromBlock(final RegistryObject<B> block) {
        return IPItems.ITEMS.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(IllagersPlus.IP_TAB)));
    }
	
}
