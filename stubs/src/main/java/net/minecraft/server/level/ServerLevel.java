// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	private final Map<UUID, Entity> entitiesByUuid = new HashMap<>();
	private final Set<Long> forcedChunks = new HashSet<>();
	private final Map<StructureFeature<?>, List<BlockPos>> structures = new HashMap<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionDataStorage dataStorage) {
		super(dimension, false);
		this.server = server;
		this.dataStorage = dataStorage;
	}

	@Override
	public MinecraftServer m_142572_() {
		return this.server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	/**
	 * Always difficulty 2.0 here; Minecraft derives it from the world difficulty, day time and the
	 * chunk's inhabited time.
	 */
	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance(2.0F);
	}

	public DimensionDataStorage m_8895_() {
		return this.dataStorage;
	}

	@Override
	protected void onEntityAdded(Entity entity) {
		this.entitiesByUuid.put(entity.m_142081_(), entity);
	}

	@Override
	protected void onEntityRemoved(Entity entity) {
		this.entitiesByUuid.remove(entity.m_142081_());
	}

	@Nullable
	public Entity m_8791_(UUID uuid) {
		Entity entity = this.entitiesByUuid.get(uuid);
		return entity == null || entity.m_146910_() ? null : entity;
	}

	public List<ServerPlayer> m_8795_(Predicate<? super ServerPlayer> filter) {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : this.entities) {
			if (entity instanceof ServerPlayer player && !player.m_146910_() && filter.test(player)) players.add(player);
		}
		return players;
	}

	@Nullable
	public ServerPlayer m_8890_() {
		List<ServerPlayer> players = this.m_8795_(Entity::m_6084_);
		return players.isEmpty() ? null : players.get(this.f_46441_.nextInt(players.size()));
	}

	/**
	 * Only records the chunk key; Minecraft also saves the forced chunk and adds a ticket that
	 * keeps it loaded.
	 */
	public boolean m_8602_(int chunkX, int chunkZ, boolean add) {
		long key = ChunkPos.asLong(chunkX, chunkZ);
		return add ? this.forcedChunks.add(key) : this.forcedChunks.remove(key);
	}

	public void m_8712_(LevelChunk chunk) {
	}

	public Set<Long> getForcedChunks() {
		return this.forcedChunks;
	}

	public void addStructure(StructureFeature<?> feature, BlockPos start) {
		this.structures.computeIfAbsent(feature, f -> new ArrayList<>()).add(start);
	}

	/**
	 * Searches only starts registered through addStructure, within radius chunks measured
	 * horizontally; skipKnownStructures is ignored, unlike Minecraft, which searches the world
	 * generator.
	 */
	@Nullable
	public BlockPos m_8717_(StructureFeature<?> feature, BlockPos pos, int radius, boolean skipKnownStructures) {
		BlockPos nearest = null;
		for (BlockPos start : this.structures.getOrDefault(feature, List.of())) {
			double distance = horizontalDistSqr(start, pos);
			if (distance <= radius * 16.0D * radius * 16.0D && (nearest == null || distance < horizontalDistSqr(nearest, pos))) nearest = start;
		}
		return nearest;
	}

	public boolean m_8736_(BlockPos pos, int sections) {
		for (BlockPos village : this.structures.getOrDefault(StructureFeature.f_67028_, List.of())) {
			if (pos.m_175582_(village, false) <= sections * 16.0D * sections * 16.0D) return true;
		}
		return false;
	}

	private static double horizontalDistSqr(BlockPos a, BlockPos b) {
		double dx = a.m_123341_() - b.m_123341_(), dz = a.m_123343_() - b.m_123343_();
		return dx * dx + dz * dz;
	}

	/**
	 * Only posts Forge's two world tick events around entity ticking; Minecraft's tick also
	 * advances time, weather, chunks and block ticks.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this));
		this.tickEntities();
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this));
	}
}
