/*
 * Tests the siege event on a server built from classpath resources. startSiege sets the event
 * timer to 1 and ticks until AbstractIPEntity raiders appear, then asks SiegeManager for the siege
 * near the player. The tests check the raiders a siege spawns and their walk to its centre,
 * provocation, the end of a siege, the search distance, persistence across a restart, and the
 * one-time message of EmptyEvent.
 */
package com.alsatec.illagers_plus.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alsatec.illagers_plus.TestServer;
import com.alsatec.illagers_plus.entities.AbstractIPEntity;
import com.alsatec.illagers_plus.entities.EntityBuilder;
import com.alsatec.illagers_plus.entities.EntityMiner;
import com.alsatec.illagers_plus.events.siege.IllagerEventTimerManager;
import com.alsatec.illagers_plus.events.siege.Siege;
import com.alsatec.illagers_plus.events.siege.SiegeManager;
import com.alsatec.illagers_plus.goals.MoveToPosUnlessProvokedGoal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.BaseComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.MultiPackResourceManager;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.GameType;

import org.junit.jupiter.api.Test;

class SiegeTest {
	/**
	 * Passed to both this server and the restarted one in the persistence test, so what saveAll
	 * stores can be read back.
	 */
	private final Map<String, CompoundTag> saves = new HashMap<>();
	private final MinecraftServer server = TestServer.start(MultiPackResourceManager.fromClasspath(), this.saves);
	private final ServerPlayer player = this.server.login("Victim", 4);

	private List<AbstractIPEntity> raiders() {
		return this.server.overworld().getAllEntities().stream().filter(AbstractIPEntity.class::isInstance).map(AbstractIPEntity.class::cast).toList();
	}

	/** Lets the timer run out, ticking until the random event pick starts a siege. */
	private Siege startSiege() {
		this.player.setGameMode(GameType.CREATIVE);
		IllagerEventTimerManager.forWorld(this.server.overworld()).setTick(1);
		// Runs at most 100 ticks and stops on the first tick that leaves any raider in the
		// overworld.
		for (int i = 0; i < 100 && this.raiders().isEmpty(); i++) this.server.tickServer();
		return SiegeManager.forWorld(this.server.overworld()).findSiege(this.player.m_142538_(), 18432);
	}

	@Test
	void theTimerRunningOutStartsOneSiegeOfBoostedRaidersThatWalkToItsCentre() {
		Siege siege = this.startSiege();
		assertEquals(this.player.m_142538_(), siege.getCenter());
		// Five raiders, four of them miners, so exactly one is of another kind.
		assertEquals(5, this.raiders().size());
		assertEquals(4, this.raiders().stream().filter(EntityMiner.class::isInstance).count());
		// The timer must have been reset to a value above 5499000.
		assertTrue(IllagerEventTimerManager.forWorld(this.server.overworld()).getTick() > 5499000);
		for (AbstractIPEntity raider : this.raiders()) {
			assertTrue(raider.m_21023_(raider instanceof EntityMiner ? MobEffects.f_19600_ : MobEffects.f_19598_));
			assertTrue(raider.f_21345_.getAvailableGoals().stream().anyMatch(g -> g.getGoal() instanceof MoveToPosUnlessProvokedGoal));
			// Compared with 13 × 13 = 169, so each raider starts at least 13 blocks from the
			// centre.
			assertTrue(raider.m_142538_().m_175582_(siege.getCenter(), false) >= 13 * 13);
		}
		Set<AbstractIPEntity> arrived = new HashSet<>();
		for (int tick = 0; tick < 300; tick++) {
			// 64 is 8 squared, so within8 holds the raiders at most 8 blocks from the centre
			// before the tick; the first time one is seen there, its navigation must be done after
			// the tick.
			List<AbstractIPEntity> within8 = this.raiders().stream().filter(r -> r.m_142538_().m_175582_(siege.getCenter(), false) <= 64).toList();
			this.server.tickServer();
			for (AbstractIPEntity raider : within8) {
				if (arrived.add(raider)) assertTrue(raider.m_21573_().m_26571_(), "still walking");
			}
		}
		// All five must get within 8 blocks in 300 ticks.
		assertEquals(5, arrived.size());
	}

	@Test
	void aProvokedRaiderStopsWalkingToTheCentre() {
		this.startSiege();
		// With only one non-miner among the five raiders, this picks that single builder.
		AbstractIPEntity builder = this.raiders().stream().filter(EntityBuilder.class::isInstance).findFirst().get();
		builder.m_6710_(this.player);
		this.server.tickServer();
		assertFalse(builder.f_21345_.getAvailableGoals().stream().anyMatch(g -> g.isRunning() && g.getGoal() instanceof MoveToPosUnlessProvokedGoal));
	}

	@Test
	void killingEveryRaiderEndsTheSiegeAndFindSiegeAnswersByDistance() {
		BlockPos center = this.startSiege().getCenter();
		SiegeManager sieges = SiegeManager.forWorld(this.server.overworld());
		// 18432 lies between 135² = 18225 and 136² = 18496, so a siege is found from 135 blocks
		// off but not from 136.
		assertNotNull(sieges.findSiege(center.m_142082_(135, 0, 0), 18432));
		assertNull(sieges.findSiege(center.m_142082_(136, 0, 0), 18432));
		this.raiders().forEach(AbstractIPEntity::m_6074_);
		this.server.tickServer();
		// One tick after all raiders are killed, the siege must be gone.
		assertNull(sieges.findSiege(center, 18432));
	}

	@Test
	void theTimerAndASiegeSurviveASaveAndLoad() {
		Siege siege = this.startSiege();
		int tick = IllagerEventTimerManager.forWorld(this.server.overworld()).getTick();
		this.server.saveAll();
		MinecraftServer restarted = TestServer.start(MultiPackResourceManager.fromClasspath(), this.saves);
		assertEquals(tick, IllagerEventTimerManager.forWorld(restarted.overworld()).getTick());
		// The restarted server must hold the same timer tick and the same raider list.
		assertEquals(siege.getRaiders(), SiegeManager.forWorld(restarted.overworld()).findSiege(siege.getCenter(), 18432).getRaiders());
	}

	@Test
	void theEmptyEventMessagesEachPlayerOnce() {
		EmptyEvent event = new EmptyEvent();
		int before = this.player.getReceivedMessages().size();
		event.tick(this.server.overworld());
		event.tick(this.server.overworld());
		// Two ticks but only one message, so the event must not message the same player twice.
		assertEquals(before + 1, this.player.getReceivedMessages().size());
		BaseComponent message = (BaseComponent) this.player.getReceivedMessages().get(before);
		assertEquals("You feel safe and easy...for now...", message.getString());
		assertEquals(List.of(ChatFormatting.AQUA), message.getFormats());
	}
}
