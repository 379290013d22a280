/*
 * Checks EntityBuilder on a test server: builders are spawned by command at height 64, ticked, and
 * then judged by their goal list, found-village flag, fort marker and the level's forced chunks.
 * villageGoalRunning counts only a running MoveToNearestVillageGoal, not one that is merely
 * listed.
 */
package com.alsatec.illagers_plus.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alsatec.illagers_plus.TestServer;
import com.alsatec.illagers_plus.registries.IPEntities;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class BuilderTest {
	private final MinecraftServer server = TestServer.start();
	private final ServerLevel level = this.server.overworld();

	private EntityBuilder builder(int x, int z) {
		return IPEntities.BUILDER.get().spawn(this.level, new BlockPos(x, 64, z), MobSpawnType.COMMAND);
	}

	private boolean villageGoalRunning(EntityBuilder builder) {
		return builder.f_21345_.getAvailableGoals().stream().anyMatch(g -> g.isRunning() && g.getGoal() instanceof EntityBuilder.MoveToNearestVillageGoal);
	}

	@Test
	void aBuilderWalksToAVillageAndFindsIt() {
		EntityBuilder idle = this.builder(-8, -8);
		TestServer.tick(this.server, 2);
		assertFalse(this.villageGoalRunning(idle));
		idle.m_146870_();
		this.level.m_7731_(new BlockPos(100, 63, 0), Blocks.STONE.m_49966_(), 3);
		this.level.addStructure(StructureFeature.f_67028_, new BlockPos(100, 64, 0));
		EntityBuilder builder = this.builder(0, 0);
		// Ticks at most 100 times and ends early once the village is found; each tick in between
		// must show the flag or the running goal, so the walk may not pause.
		for (int i = 0; i < 100 && !builder.hasFoundVillage(); i++) {
			this.server.tickServer();
			assertTrue(builder.hasFoundVillage() || this.villageGoalRunning(builder));
		}
		assertTrue(builder.hasFoundVillage());
		assertTrue(builder.m_20185_() > 3.5);
	}

	/**
	 * One tick after a player logs in must be enough for fleeing to stop the village walk.
	 */
	@Test
	void aBuilderWalkingToAVillageGivesWayToFleeingAPlayer() {
		this.level.addStructure(StructureFeature.f_67028_, new BlockPos(100, 64, 0));
		EntityBuilder builder = this.builder(0, 0);
		this.server.tickServer();
		assertTrue(this.villageGoalRunning(builder));
		this.server.login("Player", 0);
		this.server.tickServer();
		assertFalse(this.villageGoalRunning(builder));
	}

	@Test
	void aBuilderMarksAFortOnSolidGroundAndMovesOnFromWater() {
		// Floods a 17 by 17 square from x 32 to 48 and z 0 to 16, corners included; the builder at
		// (40,8) is over it, the one at (8,8) is not.
		for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(32, 63, 0), new BlockPos(48, 63, 16))) {
			this.level.m_7731_(pos, Blocks.WATER.m_49966_(), 3);
		}
		EntityBuilder overWater = this.builder(40, 8);
		overWater.setFoundVillage(true);
		EntityBuilder overStone = this.builder(8, 8);
		overStone.setFoundVillage(true);
		this.server.tickServer();
		// (8,8) lies in chunk 0,0, whose corner is x 0, z 0; the marker is expected there, one
		// below the spawn height of 64.
		assertEquals(Optional.of(new BlockPos(0, 63, 0)), overStone.getFortMarkerPosition());
		assertTrue(overStone.hasFoundVillage());
		assertFalse(overWater.hasFoundVillage());
		assertEquals(Optional.empty(), overWater.getFortMarkerPosition());
		assertEquals(0.5, overWater.m_21573_().getSpeedModifier());
	}

	@Test
	void aMovingBuilderForcesItsNewChunksAndReleasesTheDroppedOnes() {
		EntityBuilder builder = this.builder(10, 8);
		// Without RandomStrollGoal the builder adds no wandering of its own to the pushed motion.
		builder.f_21345_.getAvailableGoals().removeIf(g -> g.getGoal() instanceof RandomStrollGoal);
		builder.m_20256_(new Vec3(5, 0, 0));
		this.server.tickServer();
		// 15 is the start of 10 plus the pushed 5, which is still chunk x 0; chunks x 0 to 2 by z
		// -1 to 1 must be forced and chunks at x -1 must not.
		assertEquals(15, builder.m_142538_().m_123341_());
		for (int x = 0; x <= 2; x++) {
			for (int z = -1; z <= 1; z++) assertTrue(this.level.getForcedChunks().contains(ChunkPos.asLong(x, z)), x + "," + z);
		}
		for (int z = -1; z <= 1; z++) assertFalse(this.level.getForcedChunks().contains(ChunkPos.asLong(-1, z)));
		// Starting from x 30 and pushed by -12, the builder ends near x 18, in chunk 1, and chunk
		// column x 2 must then be released.
		builder.m_6034_(30, 64, 8);
		builder.m_20256_(new Vec3(-12, 0, 0));
		this.server.tickServer();
		for (int z = -1; z <= 1; z++) assertFalse(this.level.getForcedChunks().contains(ChunkPos.asLong(2, z)));
	}
}
