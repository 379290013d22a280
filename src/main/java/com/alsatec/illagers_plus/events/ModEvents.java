/*
 * Game-bus handlers for the mod. They register the miner item reload listener, make villagers flee
 * the mod's entities and greet players on login. On each world tick they advance the sieges, the
 * event timer and its boss bar, and possibly one randomly picked IllagerEvent. The boss bar is
 * static, and all three tick handlers read the timer of the level keyed by Level.f_46428_, so
 * every level shares that timer.
 */
package com.alsatec.illagers_plus.events;

import com.alsatec.illagers_plus.IllagersPlus;
import com.alsatec.illagers_plus.datagen.MinerItemChanceReloadListener;
import com.alsatec.illagers_plus.entities.AbstractIPEntity;
import com.alsatec.illagers_plus.events.siege.IllagerEventTimerManager;
import com.alsatec.illagers_plus.events.siege.SiegeManager;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.bossevents.CustomBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "illagers_plus")
public class ModEvents {
	
	/**
	 * Title used every tick as the prefix of the boss bar's name.
	 */
	public static TextComponent RAID = new TextComponent(ChatFormatting.GREEN + "Time Till Next Event");
	/**
	 * A single boss bar for all levels, rebuilt by tickEventTimer on every tick.
	 */
	public static CustomBossEvent eventInfo = new CustomBossEvent(new ResourceLocation("illagers_plus", "timer"), RAID);

	@SubscribeEvent
	public static void onWorldSave(WorldEvent.Save event) {
	}

	@SubscribeEvent
	public static void onWorldLoad(WorldEvent.Load event)
	{
	}

	@SubscribeEvent
	public static void registerServerResources(AddReloadListenerEvent event)
	{
		// A new listener is added on every reload event.
		event.addListener(new MinerItemChanceReloadListener());
	}

	@SubscribeEvent
	public static void onEntitiesJoinWorld(EntityJoinWorldEvent event)
	{
		if(!event.getWorld().f_46443_) {
			// Priority 1 goal: flee any AbstractIPEntity within 16 blocks at speed factor 0.7 both
			// walking and sprinting.
			if(event.getEntity() instanceof Villager villager) {
				villager.f_21345_.m_25352_(1, new AvoidEntityGoal(villager, AbstractIPEntity.class, 16.0F, 0.7, 0.7));
			}
		}
	}
	
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if(!event.getPlayer().m_183503_().f_46443_) {
			event.getEntity().m_6352_(new TextComponent(ChatFormatting.RED + "Illagers+\n" + ChatFormatting.GRAY + "Version ALPHA-1.18.1v2.2\n\n" + ChatFormatting.DARK_GRAY + "If you are reading this message, you have been specially selected to test the alpha version of this mod. Thank you so much for you support and feedback, it is greatly appreciated! <3"), Util.f_137441_);
		}
	}
	
	@SubscribeEvent
	public static void tickSieges(TickEvent.WorldTickEvent event) {
		// Returns when f_46443_ is set; otherwise it ticks the SiegeManager looked up for the
		// level that fired the event.
		if(event.world.f_46443_) return;
		SiegeManager siegeManager = SiegeManager.forWorld((ServerLevel) event.world);
		siegeManager.tick();
	}
	
	@SubscribeEvent
	public static void tickEventTimer(TickEvent.WorldTickEvent event) {
		// There is no check on event.phase or on which level fired the event, so the shared timer
		// advances on every server-side delivery of this event.
		if(event.side != LogicalSide.SERVER) return;
		// Returns if there is no level keyed by Level.f_46428_.
		if(event.world.m_142572_().m_129880_(Level.f_46428_) == null) return;
		IllagerEventTimerManager timer = IllagerEventTimerManager.forWorld(event.world.m_142572_().m_129880_(Level.f_46428_));
		timer.tick();
		
		// prog is the timer tick as a fraction of 5500000.
		float prog = timer.getTick() / 5500000f;
		
		// Converts the tick to h:mm:ss. With tick 432000, secondT is 3600, which gives 0 seconds,
		// 0 minutes and 1 hour, so the label is " - 1:00:00"; hours wrap at 60.
		int secondT = (int) Math.floor(timer.getTick() / 120f);
		int secMod =  secondT % 60;
		int minuteT = secondT / 60;
		int minMod = minuteT % 60;
		int hourT = minuteT / 60;
		int hourMod = hourT % 60;
		
		// Seconds and minutes are padded to two digits, but hours are not.
		String secStr = secMod < 10 ? "0" + secMod : "" + secMod;
		String minStr = minMod < 10 ? "0" + minMod : "" + minMod;
		
		eventInfo.m_6456_(RAID.m_6879_().m_7220_(
				new TextComponent(" - " + hourMod + ":" + minStr + ":" + secStr)));
		// Colour depends on prog: below 0.1 red, below 0.25 yellow, below 0.5 green, otherwise
		// blue. Tick 432000 gives about 0.079, so the bar is red.
		if(prog < 0.1f) {
			eventInfo.m_6451_(BossEvent.BossBarColor.RED);
		} else if(prog < 0.25f) {
			eventInfo.m_6451_(BossEvent.BossBarColor.YELLOW);
		} else if(prog < 0.5f) {
			eventInfo.m_6451_(BossEvent.BossBarColor.GREEN);
		} else {
			eventInfo.m_6451_(BossEvent.BossBarColor.BLUE);
		}
		eventInfo.m_5648_(BossEvent.BossBarOverlay.PROGRESS);
		// Clamped so that ticks beyond 5500000 never push the value above 1.
		eventInfo.m_142711_(Math.min(1f, prog));
		updateBossInfoVisibility(event.world.m_142572_().m_129880_(Level.f_46428_));
	}
	
	@SubscribeEvent
	public static void selectVictimAndPlayEvent(TickEvent.WorldTickEvent event) {
		// A fresh event is picked on every tick the timer allows, so consecutive ticks can run
		// different events.
		if(event.world.f_46443_) return;
		IllagerEventTimerManager timer = IllagerEventTimerManager.forWorld(event.world.m_142572_().m_129880_(Level.f_46428_));
		
		IllagerEvent evt = null;
		if(timer.canRunEvent()) {
			evt = IllagerEvents.selectRandomEvent(event.world.f_46441_);
		}
		if(evt != null) {
			evt.tick(event.world);
		}
	}
	
	/**
	 * When the ENABLE_DEBUG check on this level's m_46469_() passes, each player matching the
	 * predicate is passed to m_6543_; otherwise m_7706_ is called on the bar.
	 */
	private static void updateBossInfoVisibility(ServerLevel level) {
		List<ServerPlayer> list = level.m_8795_(getParticipantsPredicate());
		if(level.m_46469_().m_46207_(IllagersPlus.ENABLE_DEBUG)) {
			for(ServerPlayer p : list) {
				eventInfo.m_6543_(p);
			}
		} else {
			eventInfo.m_7706_();
		}
	}
	
	/**
	 * Tests ENABLE_DEBUG on the level held in each player's f_19853_, not on the level passed to
	 * updateBossInfoVisibility.
	 */
	private static Predicate<ServerPlayer> getParticipantsPredicate() {
		return (player) -> {
			return player.f_19853_.m_46469_().m_46207_(IllagersPlus.ENABLE_DEBUG);
		};
	}
}
