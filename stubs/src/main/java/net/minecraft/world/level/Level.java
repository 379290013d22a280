// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class Level implements BlockGetter {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.create(new ResourceLocation("dimension"), new ResourceLocation("overworld"));
	public static final int MIN_BUILD_HEIGHT = -64;
	public final boolean f_46443_;
	public final Random f_46441_ = new Random();
	private final ResourceKey<Level> dimension;
	private final GameRules gameRules = new GameRules();
	private final Map<Long, BlockState> blocks = new HashMap<>();
	private final Map<Long, Integer> heights = new HashMap<>();
	private final Map<Long, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final Map<Long, Runnable> tickers = new LinkedHashMap<>();
	private final Map<Long, LevelChunk> chunks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	public final Deque<SoundEvent> recentSounds = new ArrayDeque<>();

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.f_46443_ = isClientSide;
	}

	public boolean m_5776_() {
		return this.f_46443_;
	}

	@Nullable
	public MinecraftServer m_142572_() {
		return null;
	}

	public ResourceKey<Level> m_46472_() {
		return this.dimension;
	}

	public GameRules m_46469_() {
		return this.gameRules;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return this.blocks.getOrDefault(pos.asLong(), Blocks.AIR.m_49966_());
	}

	/**
	 * The flags are ignored, unlike Minecraft: there are no neighbour updates or client sync and
	 * no build-height check, and the new block's onPlace never runs, only the old block's
	 * onRemove.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = this.m_8055_(pos);
		if (old == state) return false;
		if (state.m_60795_()) this.blocks.remove(pos.asLong());
		else this.blocks.put(pos.asLong(), state);
		this.updateHeight(pos, state);
		old.m_60734_().m_6810_(old, this, pos, state, false);
		if (state.m_60734_() instanceof EntityBlock block && this.m_7702_(pos) == null) {
			BlockEntity blockEntity = block.m_142194_(pos, state);
			if (blockEntity != null) this.setBlockEntity(blockEntity);
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	public void setBlockEntity(BlockEntity blockEntity) {
		BlockPos pos = blockEntity.m_58899_();
		blockEntity.m_142339_(this);
		this.blockEntities.put(pos.asLong(), blockEntity);
		BlockState state = blockEntity.m_58900_();
		BlockEntityTicker<BlockEntity> ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, (BlockEntityType<BlockEntity>) blockEntity.m_58903_());
		if (ticker != null) this.tickers.put(pos.asLong(), () -> ticker.tick(this, pos, state, blockEntity));
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return this.blockEntities.get(pos.asLong());
	}

	public void m_46747_(BlockPos pos) {
		BlockEntity removed = this.blockEntities.remove(pos.asLong());
		this.tickers.remove(pos.asLong());
		if (removed != null) removed.m_7651_();
	}

	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = this.m_8055_(pos);
		if (state.m_60795_()) return false;
		// Drops one stack of the block's own item rather than rolling its loot table, and always
		// leaves air, where Minecraft puts back the position's fluid state.
		ItemStack item = new ItemStack(state.m_60734_());
		if (drop && !item.m_41619_()) {
			this.m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, item));
		}
		return this.m_7731_(pos, Blocks.AIR.m_49966_(), 3);
	}

	private void updateHeight(BlockPos pos, BlockState state) {
		long column = ChunkPos.asLong(pos.m_123341_(), pos.m_123343_());
		int top = this.heights.getOrDefault(column, MIN_BUILD_HEIGHT);
		if (!state.m_60795_() && pos.m_123342_() + 1 > top) this.heights.put(column, pos.m_123342_() + 1);
		if (state.m_60795_() && pos.m_123342_() + 1 == top) {
			int y = pos.m_123342_() - 1;
			while (y >= MIN_BUILD_HEIGHT && this.m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60795_()) y--;
			this.heights.put(column, y + 1);
		}
	}

	/**
	 * Every heightmap type reads one shared top per column, just above its highest non-air block
	 * or -64 when empty; Minecraft keeps a map per type.
	 */
	public int m_6924_(Heightmap.Types type, int x, int z) {
		return this.heights.getOrDefault(ChunkPos.asLong(x, z), MIN_BUILD_HEIGHT);
	}

	public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
		return new BlockPos(pos.m_123341_(), this.m_6924_(type, pos.m_123341_(), pos.m_123343_()), pos.m_123343_());
	}

	public BlockPos m_46496_(int x, int y, int z, int yMask) {
		return new BlockPos(x + this.f_46441_.nextInt(16), y + (this.f_46441_.nextInt() & yMask), z + this.f_46441_.nextInt(16));
	}

	public LevelChunk m_6325_(int chunkX, int chunkZ) {
		return this.chunks.computeIfAbsent(ChunkPos.asLong(chunkX, chunkZ), k -> new LevelChunk(new ChunkPos(chunkX, chunkZ)));
	}

	public LevelChunk m_46745_(BlockPos pos) {
		return this.m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
	}

	/**
	 * Samples sixteen points per block instead of walking every crossed block as Minecraft does,
	 * so a ray grazing a block's corner can pass it unhit.
	 */
	public BlockHitResult clip(Vec3 from, Vec3 to, Predicate<BlockState> stopsAt) {
		Vec3 delta = to.m_82546_(from);
		int steps = Math.max(1, (int) Math.ceil(delta.m_82553_() * 16.0D));
		BlockPos previous = null;
		for (int i = 0; i <= steps; i++) {
			Vec3 point = from.m_82549_(delta.m_82490_(i / (double) steps));
			BlockPos pos = new BlockPos(point.f_82479_, point.f_82480_, point.f_82481_);
			if (pos.equals(previous)) continue;
			if (stopsAt.test(this.m_8055_(pos))) {
				Direction face = previous == null ? Direction.UP : Direction.fromStep(previous.m_123341_() - pos.m_123341_(), previous.m_123342_() - pos.m_123342_(), previous.m_123343_() - pos.m_123343_());
				return new BlockHitResult(point, face, pos, false);
			}
			previous = pos;
		}
		return new BlockHitResult(to, Direction.UP, new BlockPos(to.f_82479_, to.f_82480_, to.f_82481_), true);
	}

	public BlockHitResult m_151353_(ClipBlockStateContext context) {
		return this.clip(context.m_151404_(), context.m_151405_(), context.m_151406_());
	}

	public boolean m_7967_(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
		this.entities.add(entity);
		this.onEntityAdded(entity);
		return true;
	}

	protected void onEntityAdded(Entity entity) {
	}

	protected void onEntityRemoved(Entity entity) {
	}

	public List<Entity> getAllEntities() {
		return List.copyOf(this.entities);
	}

	public void tickEntities() {
		for (Entity entity : List.copyOf(this.entities)) {
			if (!entity.m_146910_()) entity.m_8119_();
		}
		this.entities.removeIf(entity -> {
			if (entity.m_146910_()) this.onEntityRemoved(entity);
			return entity.m_146910_();
		});
		List.copyOf(this.tickers.values()).forEach(Runnable::run);
	}

	/**
	 * Plays nothing; it records the sound, keeping only the newest 64, where Minecraft's server
	 * level broadcasts it.
	 */
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		this.recentSounds.addLast(sound);
		if (this.recentSounds.size() > 64) this.recentSounds.removeFirst();
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : this.entities) {
			if (!entity.m_146910_() && clazz.isInstance(entity) && entity.m_142469_().m_82381_(box) && filter.test(clazz.cast(entity))) found.add(clazz.cast(entity));
		}
		return found;
	}

	public <T extends Entity> List<T> m_45976_(Class<T> clazz, AABB box) {
		return this.m_6443_(clazz, box, entity -> !entity.m_5833_());
	}

	@Nullable
	public <T extends LivingEntity> T m_45982_(List<? extends T> entities, TargetingConditions conditions, @Nullable LivingEntity source, double x, double y, double z) {
		T nearest = null;
		for (T entity : entities) {
			if (conditions.m_26885_(source, entity) && (nearest == null || entity.m_20275_(x, y, z) < nearest.m_20275_(x, y, z))) nearest = entity;
		}
		return nearest;
	}

	/**
	 * A negative distance means no limit in Minecraft, but here it is squared, so it still caps
	 * the range.
	 */
	@Nullable
	public Player m_45930_(Entity entity, double distance) {
		Player nearest = null;
		for (Entity other : this.entities) {
			if (other instanceof Player player && !player.m_5833_() && player.m_6084_() && player.m_20280_(entity) < distance * distance
					&& (nearest == null || player.m_20280_(entity) < nearest.m_20280_(entity))) nearest = player;
		}
		return nearest;
	}
}
