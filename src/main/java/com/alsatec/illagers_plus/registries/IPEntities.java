/*
 * Declares the mod's entity types through a deferred register and, on the mod event bus, adds
 * attributes for the two mob types and registers their spawn eggs. Every type is built by
 * createEntity with the same tracking settings. The spawn eggs are registered directly in the item
 * registry event rather than through a deferred register.
 */
package com.alsatec.illagers_plus.registries;

import com.alsatec.illagers_plus.IllagersPlus;
import com.alsatec.illagers_plus.entities.EntityBuilder;
import com.alsatec.illagers_plus.entities.EntityMiner;
import com.alsatec.illagers_plus.entities.ItemProjectile;
import com.alsatec.illagers_plus.entities.RailgunSlug;
import com.alsatec.illagers_plus.entities.TurretEntity;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "illagers_plus", bus = Mod.EventBusSubscriber.Bus.MOD)
public class IPEntities {
	
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "illagers_plus");
	/**
	 * Assigned twice in registerSpawnEggs, so after that event it refers to the builder egg.
	 */
	public static Item entity_egg_item;

	/**
	 * Miner and builder share a 0.6 by 1.95 hitbox; the remaining types are square boxes of 1 or
	 * 0.5.
	 */
	public static final RegistryObject<EntityType<? extends EntityMiner>> MINER = ENTITY_TYPES.register("miner", () -> createEntity(EntityMiner::new, MobCategory.MONSTER, "miner", .6F, 1.95F));
	public static final RegistryObject<EntityType<? extends EntityBuilder>> BUILDER = ENTITY_TYPES.register("builder", () -> createEntity(EntityBuilder::new, MobCategory.MONSTER, "builder", .6F, 1.95F));
	public static final RegistryObject<EntityType<? extends TurretEntity>> TURRET = ENTITY_TYPES.register("turret_head", () -> createEntity(TurretEntity::new, MobCategory.MISC, "turret_head", 1F, 1F));
	public static final RegistryObject<EntityType<? extends ItemProjectile>> ITEM_PROJ = ENTITY_TYPES.register("item_projectile", () -> createEntity(ItemProjectile::new, MobCategory.MISC, "item_projectile", 0.5F, 0.5F));
	public static final RegistryObject<EntityType<? extends RailgunSlug>> RAILGUN_SLUG = ENTITY_TYPES.register("railgun_slug", () -> createEntity(RailgunSlug::new, MobCategory.MISC, "railgun_slug", 0.5F, 0.5F));
	
	/**
	 * Builds a type with the given size and category, a tracking range of 64, velocity updates on
	 * and an update interval of 3; the id passed to the final build call is "illagers_plus:" plus
	 * name, e.g. "illagers_plus:miner".
	 */
	private static <T extends Entity> EntityType<T> createEntity(EntityType.EntityFactory<T> factory, MobCategory mobCategory, String name, float width, float height) {
		ResourceLocation location = new ResourceLocation("illagers_plus", name);
		return EntityType.Builder.m_20704_(factory, mobCategory).m_20699_(width, height).setTrackingRange(64).setShouldReceiveVelocityUpdates(true).setUpdateInterval(3).m_20712_(location.toString());
	}
    
    /**
     * Only MINER and BUILDER get an attribute set here; each set comes from that entity class's
     * own attributes() method.
     */
    @SubscribeEvent
    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
    	event.put(MINER.get(), EntityMiner.attributes());
    	event.put(BUILDER.get(), EntityBuilder.attributes());
    }
    
    /**
     * Runs during the item registry event; both eggs go into the registry in a single registerAll
     * call.
     */
    @SubscribeEvent
    public static void registerSpawnEggs(RegistryEvent.Register<Item> event) {
    	event.getRegistry().registerAll(
    			new Item[] {
    				entity_egg_item = registerSpawnEgg(MINER, "miner", 9804699, 10711924),
    				entity_egg_item = registerSpawnEgg(BUILDER, "builder", 10, 10711924)
    			}
    	);
    }
    
	/**
	 * Takes the RegistryObject as a Supplier, so the egg can resolve its entity type after
	 * creation. The item's registry name is entityName plus "_egg", e.g.
	 * "illagers_plus:miner_egg".
	 */
	public static Item registerSpawnEgg(Supplier<? extends EntityType<? extends Mob>> entityType, String entityName, int back, int fore) {
		SpawnEggItem item = new ForgeSpawnEggItem(entityType, back, fore, new Item.Properties().m_41491_(IllagersPlus.IP_TAB));
		item.setRegistryName("illagers_plus", entityName + "_egg");
		return item;
	}
}
