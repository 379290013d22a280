// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final ResourceManager resources;
	private final List<PreparableReloadListener> reloadListeners;
	private final Commands commands = new Commands();

	public MinecraftServer(ResourceManager resources, Map<String, CompoundTag> saveFiles) {
		this.resources = resources;
		// Only the overworld exists here; Minecraft also creates the Nether and End.
		this.levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, new DimensionDataStorage(saveFiles)));
		AddReloadListenerEvent reload = new AddReloadListenerEvent();
		MinecraftForge.EVENT_BUS.post(reload);
		this.reloadListeners = reload.getListeners();
		this.reloadResources();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(this.commands.getDispatcher()));
	}

	@Nullable
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return this.levels.get(dimension);
	}

	public ServerLevel overworld() {
		return this.levels.get(Level.f_46428_);
	}

	public Commands getCommands() {
		return this.commands;
	}

	public void reloadResources() {
		this.reloadListeners.forEach(listener -> listener.reload(this.resources));
	}

	public ServerPlayer login(String name, int permissionLevel) {
		ServerPlayer player = new ServerPlayer(this, this.overworld(), name, permissionLevel);
		player.m_6034_(0.5D, this.overworld().m_6924_(Heightmap.Types.WORLD_SURFACE, 0, 0), 0.5D);
		this.overworld().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/**
	 * Only ticks the levels; Minecraft's tick also posts Forge's ServerTickEvent and autosaves
	 * periodically.
	 */
	public void tickServer() {
		this.levels.values().forEach(ServerLevel::tick);
	}

	public void saveAll() {
		this.levels.values().forEach(level -> level.m_8895_().save());
	}
}
