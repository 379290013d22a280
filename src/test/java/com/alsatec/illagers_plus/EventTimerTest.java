/*
 * Tests the event timer on a started server with an operator player. It checks the set command and
 * its refusals, the debug boss bar's text, colour bands and progress, and the message sent on
 * login.
 */
package com.alsatec.illagers_plus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alsatec.illagers_plus.events.siege.IllagerEventTimerManager;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;

import org.junit.jupiter.api.Test;

class EventTimerTest {
	/**
	 * JUnit makes a new instance for each test, so each test starts its own server.
	 */
	private final MinecraftServer server = TestServer.start();
	/**
	 * Permission level 4 lets this player run the set command. The guest at level 0 gets it
	 * reported as unknown.
	 */
	private final ServerPlayer op = this.server.login("Op", 4);
	private final IllagerEventTimerManager timer = IllagerEventTimerManager.forWorld(this.server.overworld());

	@Test
	void commandSetsTheTimerAndRefusesZeroNegativesAndUnprivilegedSources() {
		TestServer.run(this.op, "illagers_plus event_timer set 600");
		assertEquals(600, this.timer.getTick());
		// 0 passes the argument's lower bound and is refused by the command with a translation
		// key. -5 is rejected earlier, by the argument parser's bound check.
		assertEquals("illagers_plus.commands.event_timer.invalid", TestServer.run(this.op, "illagers_plus event_timer set 0"));
		assertEquals("Integer must not be less than 0, found -5", TestServer.run(this.op, "illagers_plus event_timer set -5"));
		assertEquals("Unknown command", TestServer.run(this.server.login("Guest", 0), "illagers_plus event_timer set 5"));
		// The refused calls leave the earlier value of 600 in place.
		assertEquals(600, this.timer.getTick());
	}

	/** Each tick counts down twice, once a tick phase, before the bar is drawn. */
	private BossEvent barAt(int tick) {
		// Setting the timer two above the target means one server tick lands it exactly on tick
		// when the bar is built.
		this.timer.setTick(tick + 2);
		this.server.tickServer();
		assertEquals(1, this.op.getBossBars().size());
		return this.op.getBossBars().iterator().next();
	}

	@Test
	void barFollowsTheTimerWhileTheDebugRuleIsOn() {
		this.server.tickServer();
		assertTrue(this.op.getBossBars().isEmpty());
		TestServer.run(this.op, "gamerule illagersPlusDebug true");
		// Only the end of the bar's name is compared, so any text before the time may change.
		assertTrue(this.barAt(600000).m_18861_().getString().endsWith("Time Till Next Event - 1:23:20"));
		// 549999 and 550000 sit on either side of the edge between the red and yellow bands.
		assertEquals(BossEvent.BossBarColor.RED, this.barAt(549999).m_18862_());
		assertEquals(BossEvent.BossBarColor.YELLOW, this.barAt(550000).m_18862_());
		assertEquals(BossEvent.BossBarColor.GREEN, this.barAt(1375000).m_18862_());
		assertEquals(BossEvent.BossBarColor.BLUE, this.barAt(2750000).m_18862_());
		// 6000000 is above the bar's full length, yet progress reads exactly 1.0, so values past
		// the full length are capped.
		assertEquals(1.0F, this.barAt(6000000).m_142717_());
		TestServer.run(this.op, "gamerule illagersPlusDebug false");
		// One tick after the rule is turned off, the bar must be gone.
		this.server.tickServer();
		assertTrue(this.op.getBossBars().isEmpty());
	}

	@Test
	void loginMessageReachesThePlayer() {
		// Only the first message received after login is checked for the version text.
		assertTrue(this.op.getReceivedMessages().get(0).getString().contains("Version ALPHA-1.18.1v2.2"));
	}
}
