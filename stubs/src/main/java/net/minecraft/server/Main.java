// Stand-in for the game's dedicated server.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.MultiPackResourceManager;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class Main {
	private static final String END = "\u0000end";

	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.DEDICATED_SERVER);
		MinecraftServer server = new MinecraftServer(MultiPackResourceManager.fromClasspath(), new HashMap<>());
		platform(server.overworld(), 64);
		ServerPlayer player = server.login("Player", 4);
		BlockingQueue<String> console = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = in.readLine()) != null;) console.add(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
			console.add(END);
		}, "Server console handler");
		reader.setDaemon(true);
		reader.start();
		Set<Entity> mobs = new HashSet<>();
		Map<BossEvent, String> bars = new LinkedHashMap<>();
		int chatSeen = 0;
		for (long next = System.nanoTime();; next += 50_000_000L) {
			for (String line; (line = console.poll()) != null;) {
				if (line.equals(END)) {
					server.saveAll();
					return;
				}
				if (!line.isBlank()) server.getCommands().performCommand(player.createCommandSourceStack(), line.trim());
			}
			server.tickServer();
			for (; chatSeen < player.getReceivedMessages().size(); chatSeen++) System.out.println("[chat] " + plain(player.getReceivedMessages().get(chatSeen).getString()));
			bars.keySet().removeIf(bar -> !player.getBossBars().contains(bar) && print("[bossbar] hidden: " + bars.get(bar)));
			for (BossEvent bar : player.getBossBars()) {
				String shown = String.format("%s (%s) progress %.3f", plain(bar.m_18861_().getString()), bar.m_18862_(), bar.m_142717_());
				if (!shown.equals(bars.put(bar, shown))) print("[bossbar] " + shown);
			}
			Set<Entity> now = new HashSet<>();
			for (Entity entity : server.overworld().getAllEntities()) {
				if (entity instanceof Mob mob && entity.m_6095_().getRegistryName().m_135827_().equals(ModLoader.getModId())) {
					now.add(entity);
					if (!mobs.contains(entity)) print("[entity] " + entity + " joined, holding " + mob.m_6844_(EquipmentSlot.MAINHAND));
				}
			}
			mobs.stream().filter(e -> !now.contains(e)).forEach(e -> print("[entity] " + e + " left: " + e.m_146911_()));
			mobs = now;
			Thread.sleep(Math.max(0, (next + 50_000_000L - System.nanoTime()) / 1_000_000L));
		}
	}

	public static void platform(ServerLevel level, int radius) {
		for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-radius, 63, -radius), new BlockPos(radius, 63, radius))) {
			level.m_7731_(pos, Blocks.STONE.m_49966_(), 3);
		}
	}

	private static String plain(String text) {
		return text.replaceAll("\u00a7.", "");
	}

	private static boolean print(String line) {
		System.out.println(line);
		return true;
	}
}
