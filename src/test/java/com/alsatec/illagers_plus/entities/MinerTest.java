/*
 * Tests EntityMiner and the miner item tables against a server whose data comes from a temporary
 * pack written in the constructor: one valid table with two weighted entries and one malformed
 * file. A listener on Forge's global event bus cancels MinerItemTableLoadEvent whenever the static
 * cancelTables flag is set, so a test can force a reload that yields an empty table. The tests
 * draw from the tables through MinerItemChanceHandler, spawn miners by helper or spawn egg, and
 * tick the server to watch TNT priming and fleeing.
 */
package com.alsatec.illagers_plus.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alsatec.illagers_plus.IllagersPlus;
import com.alsatec.illagers_plus.TestServer;
import com.alsatec.illagers_plus.events.MinerItemTableLoadEvent;
import com.alsatec.illagers_plus.registries.IPEntities;
import com.alsatec.illagers_plus.utils.EnchantmentEntry;
import com.alsatec.illagers_plus.utils.MinerItemChanceHandler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.MultiPackResourceManager;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MinerTest {
	/**
	 * Static because the listener lambdas on the global bus read it; each test instance registers
	 * one more listener that is never removed, and all of them read this one flag, so they agree.
	 */
	private static boolean cancelTables;
	private final MinecraftServer server;
	private final ServerLevel level;

	MinerTest(@TempDir Path data) throws IOException {
		// The folder puts the tables in namespace test, and a file name becomes the table id:
		// two.json is loaded as test:two.
		Path tables = Files.createDirectories(data.resolve("data/test/miners_pickaxe_chance"));
		// Weights 3 and 1, so the first entry should come up in about 3 of every 4 draws.
		Files.writeString(tables.resolve("two.json"), "{\"entries\":[{\"item\":\"minecraft:iron_pickaxe\",\"chance\":3},{\"item\":\"minecraft:coal\",\"chance\":1}]}");
		// The entry is a number rather than an object, so this file must be rejected.
		Files.writeString(tables.resolve("broken.json"), "{\"entries\":[1]}");
		// The false argument keeps this listener from seeing events that are already canceled; the
		// flag is read anew at each event.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, MinerItemTableLoadEvent.class, event -> event.setCanceled(cancelTables));
		this.server = TestServer.start(new MultiPackResourceManager(List.of(data)), new HashMap<>());
		this.level = this.server.overworld();
	}

	private EntityMiner miner(double x, ItemStack held) {
		EntityMiner miner = IPEntities.MINER.get().m_20615_(this.level);
		miner.m_7678_(x, 64, 0.5, 0, 0);
		miner.m_8061_(EquipmentSlot.MAINHAND, held);
		this.level.m_7967_(miner);
		return miner;
	}

	@Test
	void aTableFileDrivesTheWeightedPickAndABrokenFileIsSkipped() {
		// Only test:two is loaded, which is how the malformed broken.json shows up as skipped.
		assertEquals(List.of(new ResourceLocation("test", "two")), List.copyOf(IllagersPlus.minerItemChanceListMap.keySet()));
		// A fixed seed makes the 4000 draws repeatable.
		Random random = new Random(42);
		Map<Item, Integer> drawn = new HashMap<>();
		for (int i = 0; i < 4000; i++) drawn.merge(MinerItemChanceHandler.getRandomItemForMiner(random), 1, Integer::sum);
		assertEquals(2, drawn.size());
		// The item compared with 3000 is the weight-3 entry: 4000 × 3/4 = 3000, allowed to miss by
		// less than 150.
		assertTrue(Math.abs(drawn.get(Items.f_42385_) - 3000) < 150, drawn.toString());
		cancelTables = true;
		// Reloads with cancellation on, then clears the flag at once so later loads are not
		// canceled; the id test:two must remain, but with no entries.
		this.server.reloadResources();
		cancelTables = false;
		assertTrue(IllagersPlus.minerItemChanceListMap.get(new ResourceLocation("test", "two")).getEntries().isEmpty());
	}

	@Test
	void enchantedPicksGetEnchantmentsAndStrictOnesExactlyTheGivenOnes() {
		Random random = new Random(7);
		ItemStack enchanted;
		// Redraws until the weight-3 item comes up, since the other table entry may be drawn
		// first; the seed makes the sequence repeatable.
		do enchanted = MinerItemChanceHandler.getRandomItemForMinerEnchanted(random); while (enchanted.m_41720_() != Items.f_42385_);
		assertFalse(EnchantmentHelper.m_44831_(enchanted).isEmpty());
		// The strict helper must yield exactly Unbreaking 2 and Mending 1, with no extra random
		// enchantments.
		ItemStack strict = MinerItemChanceHandler.getRandomItemForMinerStrictEnchantments(random, new EnchantmentEntry(Enchantments.UNBREAKING, 2), new EnchantmentEntry(Enchantments.MENDING, 1));
		assertEquals(Map.of(Enchantments.UNBREAKING, 2, Enchantments.MENDING, 1), EnchantmentHelper.m_44831_(strict));
	}

	@Test
	void aMinerFromItsSpawnEggHoldsAnItemOfTheTable() {
		ServerPlayer player = this.server.login("Player", 4);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("illagers_plus", "miner_egg"))));
		// The egg is used on the top face of the block at (5,63,5), and the miner is expected one
		// block higher, at (5,64,5).
		player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(new BlockPos(5, 63, 5)), Direction.UP, new BlockPos(5, 63, 5), false));
		EntityMiner miner = (EntityMiner) this.level.getAllEntities().stream().filter(EntityMiner.class::isInstance).findFirst().orElseThrow();
		assertEquals(new BlockPos(5, 64, 5), miner.m_142538_());
		// Either of the two table items may be held.
		assertTrue(List.of(Items.f_42385_, Items.f_42413_).contains(miner.m_6844_(EquipmentSlot.MAINHAND).m_41720_()));
	}

	/** Ticks with the miner kept 4 blocks from the player, until a primed TNT appears. */
	private PrimedTnt primedTnt(int ticks, ServerPlayer player, EntityMiner miner) {
		for (int i = 0; i < ticks; i++) {
			// Resetting the position every tick keeps the distance fixed, whatever the miner's own
			// goals do.
			miner.m_6034_(4.5, 64, 0.5);
			player.m_21153_(20);
			this.server.tickServer();
			for (Entity entity : this.level.getAllEntities()) {
				// Takes the first PrimedTnt anywhere in the level, whoever primed it; null is
				// returned once the ticks run out.
				if (entity instanceof PrimedTnt tnt) return tnt;
			}
		}
		return null;
	}

	@Test
	void aMinerWithTntPrimesItNearASurvivalPlayerButNeverNearACreativeOne() {
		ServerPlayer player = this.server.login("Player", 4);
		player.setGameMode(GameType.CREATIVE);
		EntityMiner miner = this.miner(4.5, new ItemStack(Items.f_41996_));
		// In creative mode no TNT may appear within 1000 ticks.
		assertEquals(null, this.primedTnt(1000, player, miner));
		player.setGameMode(GameType.SURVIVAL);
		// In survival, within 3000 ticks, the TNT must appear with m_20182_ equal to the miner's,
		// read 40 from m_32100_, leave the main hand empty and record the sound.
		PrimedTnt tnt = this.primedTnt(3000, player, miner);
		assertEquals(miner.m_20182_(), tnt.m_20182_());
		assertEquals(40, tnt.m_32100_());
		assertTrue(miner.m_6844_(EquipmentSlot.MAINHAND).m_41619_());
		assertTrue(this.level.recentSounds.contains(SoundEvents.f_11988_));
	}

	@Test
	void aMinerFleesPrimedTntAndAJoiningVillagerFleesTheModsIllagers() {
		EntityMiner miner = this.miner(0.5, ItemStack.f_41583_);
		PrimedTnt tnt = new PrimedTnt(EntityType.f_20515_, this.level);
		tnt.m_6034_(3.5, 64, 0.5);
		tnt.m_32085_(300);
		this.level.m_7967_(tnt);
		EntityBuilder builder = IPEntities.BUILDER.get().spawn(this.level, new BlockPos(-20, 64, 0), MobSpawnType.COMMAND);
		Villager villager = EntityType.VILLAGER.spawn(this.level, new BlockPos(-18, 64, 0), MobSpawnType.COMMAND);
		TestServer.tick(this.server, 30);
		// After 30 ticks the miner, spawned 3 blocks from the TNT, and the villager, spawned 2
		// blocks from the builder, must each be more than 6 blocks away.
		assertTrue(miner.m_20270_(tnt) > 6, "miner " + miner.m_20270_(tnt));
		assertTrue(villager.m_20270_(builder) > 6, "villager " + villager.m_20270_(builder));
	}
}
