// Stand-in for the game's client.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.MultiPackResourceManager;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public record Client(Map<ModelLayerLocation, LayerDefinition> layers, Map<EntityType<?>, EntityRenderer<?>> renderers) {
	}

	/**
	 * Prints the lines of a scripted test run, unlike the game's Main, which parses launch options
	 * and starts the client.
	 */
	public static void main(String[] args) {
		run().forEach(System.out::println);
	}

	public static Client boot() {
		ModLoader.load(Dist.CLIENT);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		EntityRenderersEvent.RegisterLayerDefinitions layerEvent = new EntityRenderersEvent.RegisterLayerDefinitions();
		bus.post(layerEvent);
		Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
		layerEvent.layers.forEach((layer, definition) -> layers.put(layer, definition.get()));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityModelSet(layers), new ItemRenderer());
		EntityRenderersEvent.RegisterRenderers rendererEvent = new EntityRenderersEvent.RegisterRenderers();
		bus.post(rendererEvent);
		Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
		rendererEvent.renderers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		return new Client(layers, renderers);
	}

	@SuppressWarnings("unchecked")
	public static MultiBufferSource.BufferSource draw(Client client, Entity entity) {
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) client.renderers.get(entity.m_6095_());
		MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
		renderer.m_7392_(entity, entity.m_146908_(), 0.0F, new PoseStack(), buffer, renderer.getPackedLightCoords(entity));
		return buffer;
	}

	public static AbstractContainerMenu placeAndOpenTurret(ServerPlayer player, BlockPos pos) {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(ModLoader.getModId(), "turret_block"))));
		player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos.m_7495_()), Direction.UP, pos.m_7495_(), false));
		player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
		return player.f_36096_;
	}

	public static List<String> run() {
		Client client = boot();
		MinecraftServer server = new MinecraftServer(MultiPackResourceManager.fromClasspath(), new HashMap<>());
		ServerLevel level = server.overworld();
		net.minecraft.server.Main.platform(level, 16);
		ServerPlayer player = server.login("Player", 4);
		String mod = ModLoader.getModId();
		List<Item> heads = new ArrayList<>(), ammo = new ArrayList<>(List.of(Items.f_42688_));
		client.layers.keySet().forEach(layer -> {
			if (layer.layer().equals("main") && ForgeRegistries.ITEMS.containsKey(layer.model())) heads.add(ForgeRegistries.ITEMS.getValue(layer.model()));
		});
		ForgeRegistries.ITEMS.forEach(item -> {
			if (item.getRegistryName().m_135827_().equals(mod) && !heads.contains(item) && ammo.size() < 9) ammo.add(item);
		});
		for (int i = 0; i < heads.size(); i++) {
			AbstractContainerMenu menu = placeAndOpenTurret(player, new BlockPos(4 + 4 * i, 64, 0));
			menu.m_38853_(0).m_5852_(new ItemStack(heads.get(i)));
			for (int slot = 0; slot < ammo.size(); slot++) menu.m_38853_(slot + 1).m_5852_(new ItemStack(ammo.get(slot), 8));
		}
		EntityType.PILLAGER.spawn(level, new BlockPos(8, 64, -8), MobSpawnType.COMMAND);
		for (EntityType<?> type : ForgeRegistries.ENTITIES) {
			if (type.getRegistryName().m_135827_().equals(mod) && type.m_20615_(level) instanceof net.minecraft.world.entity.Mob) type.spawn(level, new BlockPos(-6, 64, 6), MobSpawnType.COMMAND);
		}
		for (int tick = 0; tick < 3; tick++) server.tickServer();
		List<String> lines = new ArrayList<>();
		for (Entity entity : level.getAllEntities()) {
			if (!client.renderers.containsKey(entity.m_6095_())) continue;
			StringBuilder line = new StringBuilder(entity.m_6095_().getRegistryName() + " drew");
			draw(client, entity).drawn.forEach((type, vertices) -> line.append(' ').append(vertices.size()).append(" vertices of ").append(type.texture()).append(';'));
			lines.add(line.toString());
		}
		Minecraft.m_91087_().f_91080_.m_6305_(new PoseStack(), 0, 0, 0.0F);
		for (GuiComponent.Drawn drawn : Minecraft.m_91087_().f_91080_.drawn) lines.add("screen drew " + drawn);
		return lines;
	}
}
