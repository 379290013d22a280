package com.alsatec.illagers_plus;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.MultiPackResourceManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Boots the mod and a server the way the server launcher does. */
public final class TestServer {
	public static MinecraftServer start() {
		return start(MultiPackResourceManager.fromClasspath(), new HashMap<>());
	}

	public static MinecraftServer start(ResourceManager resources, Map<String, CompoundTag> saves) {
		ModLoader.load(Dist.DEDICATED_SERVER);
		MinecraftServer server = new MinecraftServer(resources, saves);
		Main.platform(server.overworld(), 32);
		return server;
	}

	public static void tick(MinecraftServer server, int ticks) {
		for (int i = 0; i < ticks; i++) server.tickServer();
	}

	/** Runs the command as the player and returns the last chat line it got. */
	public static String run(ServerPlayer player, String command) {
		player.server.getCommands().performCommand(player.createCommandSourceStack(), command);
		return player.getReceivedMessages().get(player.getReceivedMessages().size() - 1).getString();
	}
}
