/*
 * Client-only mod-bus handlers that set up rendering for the mod's entities. Layer registration
 * first adds fixed layers for the miner, builder and turret head models. It then adds one more
 * layer for each registered TurretHeadItem and records that item's layer location in MLL_MAP, so
 * later code can look the location up by item. Renderer registration binds five entity types to
 * their renderer constructors.
 */
package com.alsatec.illagers_plus.events;

import com.alsatec.illagers_plus.client.model.ModelBuilder;
import com.alsatec.illagers_plus.client.model.ModelMiner;
import com.alsatec.illagers_plus.client.model.ModelTurretHead;
import com.alsatec.illagers_plus.client.model.layer.TurretHeadLayer;
import com.alsatec.illagers_plus.client.renderer.RenderEntityBuilder;
import com.alsatec.illagers_plus.client.renderer.RenderEntityMiner;
import com.alsatec.illagers_plus.client.renderer.RenderItemProjectile;
import com.alsatec.illagers_plus.client.renderer.RenderRailgunSlug;
import com.alsatec.illagers_plus.client.renderer.RenderTurretHead;
import com.alsatec.illagers_plus.items.TurretHeadItem;
import com.alsatec.illagers_plus.registries.IPEntities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "illagers_plus", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientEvents {

	/**
	 * Filled only while onRegisterLayers runs. Keyed by the item instance; each value is a
	 * location built from the item's registry name with the layer name "main".
	 */
	public static Map<Item, ModelLayerLocation> MLL_MAP = new HashMap<>();

	@SubscribeEvent
	public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(RenderEntityMiner.MINER_LAYER, ModelMiner::createBodyLayer);
		event.registerLayerDefinition(RenderEntityBuilder.BUILDER_LAYER, ModelBuilder::createBodyLayer);
		event.registerLayerDefinition(RenderTurretHead.LAYER, ModelTurretHead::createBodyLayer);
		// Walks the whole item registry, so every TurretHeadItem gets its own layer without being
		// listed here.
		for (Item item : ForgeRegistries.ITEMS) {
			if (item instanceof TurretHeadItem) {
				// The instanceof check above is what lets the supplier cast; each turret head item
				// is handed to TurretHeadLayer.createLayer, so each one gets its own layer
				// definition.
				event.registerLayerDefinition(createMLL(item.getRegistryName()), () -> TurretHeadLayer.createLayer((TurretHeadItem) item));
				MLL_MAP.put(item, createMLL(item.getRegistryName()));
			}
		}
	}

	@SubscribeEvent
	public static void onRegisterRenderer(final EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(IPEntities.MINER.get(), RenderEntityMiner::new);
		event.registerEntityRenderer(IPEntities.BUILDER.get(), RenderEntityBuilder::new);
		event.registerEntityRenderer(IPEntities.TURRET.get(), RenderTurretHead::new);
		event.registerEntityRenderer(IPEntities.ITEM_PROJ.get(), RenderItemProjectile::new);
		event.registerEntityRenderer(IPEntities.RAILGUN_SLUG.get(), RenderRailgunSlug::new);
	}

	/**
	 * Pairs a registry name with the layer name "main"; for example, illagers_plus:foo becomes
	 * layer main under that name.
	 */
	private static ModelLayerLocation createMLL(ResourceLocation name) {
		return new ModelLayerLocation(name, "main");
	}

}
