/*
 * Keeps one level's sieges as saved data, bound to that level so raiders can be looked up by UUID.
 * siegeTick spawns raiders and records their UUIDs, tick prunes gone raiders and empty sieges, and
 * findSiege is the proximity test siegeTick uses to avoid overlapping sieges. Each change calls
 * m_77762_, so the list is written again on the next save.
 */
package com.alsatec.illagers_plus.events.siege;

import com.alsatec.illagers_plus.entities.AbstractIPEntity;
import com.alsatec.illagers_plus.goals.MoveToPosUnlessProvokedGoal;
import com.alsatec.illagers_plus.registries.IPEntities;
import com.alsatec.illagers_plus.utils.INeedIllagerBoost;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * The sieges of one level, saved with it.
 */
public class SiegeManager extends SavedData {

	private final ServerLevel level;
	private final List<Siege> sieges = new ArrayList<>();

	private SiegeManager(ServerLevel level) {
		this.level = level;
	}

	public static SiegeManager forWorld(ServerLevel level) {
		// The level is captured in both factories because the saved form holds no reference to it.
		return level.m_8895_().m_164861_(tag -> load(level, tag), () -> new SiegeManager(level), "illagers_plus_sieges");
	}

	private static SiegeManager load(ServerLevel level, CompoundTag tag) {
		SiegeManager manager = new SiegeManager(level);
		ListTag list = tag.m_128437_("Sieges", 10);
		for (int i = 0; i < list.size(); i++) {
			manager.sieges.add(Siege.load(list.m_128728_(i)));
		}
		return manager;
	}

	/**
	 * Starts a siege on the victim's position unless one is already near: four miners and one
	 * builder spawn 16 to 24 blocks away on the surface, and the event timer starts again.
	 */
	public void siegeTick(ServerPlayer victim) {
		BlockPos center = victim.m_142538_();
		// 18432 is a squared distance of about 135.8 blocks. A victim that close to any siege's
		// centre starts nothing new.
		if (this.findSiege(center, 18432) != null) {
			return;
		}
		Siege siege = new Siege(center);
		for (int i = 0; i < 5; i++) {
			// Indices 0 to 3 spawn miners and index 4 spawns the builder.
			EntityType<? extends AbstractIPEntity> type = i < 4 ? IPEntities.MINER.get() : IPEntities.BUILDER.get();
			AbstractIPEntity raider = type.m_20615_(this.level);
			double angle = this.level.f_46441_.nextDouble() * Math.PI * 2;
			// nextInt(9) gives 0 to 8, so the distance is 16 to 24.
			int distance = 16 + this.level.f_46441_.nextInt(9);
			// The offset is truncated toward zero: a distance of 16 at angle 0.5 gives (14, 7).
			// The heightmap lookup then replaces y with the surface height.
			BlockPos pos = this.level.m_5452_(Heightmap.Types.WORLD_SURFACE, center.m_142082_((int) (Math.cos(angle) * distance), 0, (int) (Math.sin(angle) * distance)));
			// The raider is centred on the block, with a random yaw and a level pitch.
			raider.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, this.level.f_46441_.nextFloat() * 360F, 0);
			// Spawn setup runs with the local difficulty at pos and the EVENT spawn type.
			raider.m_6518_(this.level, this.level.m_6436_(pos), MobSpawnType.EVENT, null, null);
			raider.f_21345_.m_25352_(5, new MoveToPosUnlessProvokedGoal(raider, 1.0, 8));
			// Entities that implement INeedIllagerBoost get each effect from getEffects before
			// they join the level.
			if (raider instanceof INeedIllagerBoost boosted) {
				boosted.getEffects().forEach(raider::m_7292_);
			}
			this.level.m_7967_(raider);
			// Only the UUID is kept, and tick finds the raider again through the level by it.
			siege.getRaiders().add(raider.m_142081_());
		}
		this.sieges.add(siege);
		this.m_77762_();
		// The timer is always reset in the overworld's saved data, whatever level this manager
		// belongs to, and it goes back to the same 5500000 it starts at.
		IllagerEventTimerManager.forWorld(this.level.m_142572_().m_129880_(Level.f_46428_)).setTick(5500000);
	}

	/**
	 * Drops raiders that are dead or gone, and ends the sieges left without any.
	 */
	public void tick() {
		boolean changed = false;
		for (Siege siege : this.sieges) {
			changed |= siege.getRaiders().removeIf(uuid -> {
				// A raider the level cannot return by UUID counts as gone, the same as a dead one.
				Entity raider = this.level.m_8791_(uuid);
				return raider == null || !raider.m_6084_();
			});
		}
		// Both checks are needed. Removing sieges catches those left empty, and changed covers
		// raiders dropped from sieges that still have others.
		if (this.sieges.removeIf(siege -> siege.getRaiders().isEmpty()) || changed) {
			this.m_77762_();
		}
	}

	@Nullable
	public Siege findSiege(BlockPos pos, int distanceSq) {
		for (Siege siege : this.sieges) {
			// The first siege in range, in list order, is returned, even if another siege is
			// closer.
			if (siege.getCenter().m_175582_(pos, false) <= distanceSq) {
				return siege;
			}
		}
		return null;
	}

	@Override
	public CompoundTag m_7176_(CompoundTag tag) {
		ListTag list = new ListTag();
		for (Siege siege : this.sieges) {
			list.add(siege.save());
		}
		tag.m_128365_("Sieges", list);
		return tag;
	}
}
