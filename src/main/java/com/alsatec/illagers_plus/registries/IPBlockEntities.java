/*
 * Declares the mod's block entity types in a deferred register under the "illagers_plus"
 * namespace; the turret type is bound to the turret block from IPBlocks.
 */
package com.alsatec.illagers_plus.registries;

import com.alsatec.illagers_plus.entities.block.BETurret;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IPBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "illagers_plus");
	
	/**
	 * The supplier runs only when Forge registers block entity types, and IPBlocks.TURRET.get()
	 * needs the block to be registered by then.
	 */
	public static final RegistryObject<BlockEntityType<BETurret>> TURRET = BLOCK_ENTITY_TYPES.register("turret", 
			() -> BlockEntityType.Builder.m_155273_(BETurret::new, IPBlocks.TURRET.get()).m_58966_(null));
	
}
