/*
 * Tests turret heads and their projectiles. fireAt places a turret for the logged-in owner at
 * (4,64,0) through Main.placeAndOpenTurret, puts a head item in menu slot 0 and ammunition in slot
 * 1, spawns a pillager 6 blocks along z and ticks; the pillager's health and the items left in the
 * level show what was fired. Other tests build ItemProjectile or RailgunSlug directly to check
 * hits, and read item tooltips as plain strings.
 */
package com.alsatec.illagers_plus.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alsatec.illagers_plus.TestServer;
import com.alsatec.illagers_plus.registries.IPBlocks;
import com.alsatec.illagers_plus.registries.IPItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.EntityHitResult;

import org.junit.jupiter.api.Test;

class TurretHeadTest {
	private final MinecraftServer server = TestServer.start();
	private final ServerLevel level = this.server.overworld();
	private final ServerPlayer player = this.server.login("Owner", 4);

	/** A turret with that head and ammunition in slot 1, and a pillager 6 blocks south of it. */
	private Pillager fireAt(Item head, ItemStack ammo, int ticks) {
		// The ammunition stack goes into the slot as given, and tests read its count afterwards,
		// which expects the slot to keep that same stack object.
		AbstractContainerMenu menu = Main.placeAndOpenTurret(this.player, new BlockPos(4, 64, 0));
		menu.m_38853_(0).m_5852_(new ItemStack(head));
		menu.m_38853_(1).m_5852_(ammo);
		Pillager pillager = EntityType.PILLAGER.spawn(this.level, new BlockPos(4, 64, 6), MobSpawnType.COMMAND);
		TestServer.tick(this.server, ticks);
		return pillager;
	}

	@Test
	void aHeadFiresAtAMonsterInSightButNotThroughAWallNorWhileReloading() {
		ItemStack ammo = new ItemStack(Items.f_42416_, 64);
		// A stone block at (4,65,3) stands between the turret at z 0 and the pillager at z 6.
		this.level.m_7731_(new BlockPos(4, 65, 3), Blocks.STONE.m_49966_(), 3);
		this.fireAt(IPItems.ITEM_CANNON.get(), ammo, 10);
		// No shot is fired while the block is there.
		assertEquals(64, ammo.m_41613_());
		this.level.m_46961_(new BlockPos(4, 65, 3), false);
		TestServer.tick(this.server, 10);
		// One shot within 10 ticks once the block is gone, then only one more in 20 ticks, so
		// reloading holds the next shot back.
		assertEquals(63, ammo.m_41613_());
		TestServer.tick(this.server, 20);
		assertEquals(62, ammo.m_41613_());
	}

	@Test
	void theCannonHitsForItsItemsDamageAndDropsTheItemThere() {
		Pillager pillager = this.fireAt(IPItems.ITEM_CANNON.get(), new ItemStack(Items.IRON_SWORD), 12);
		// 24 is the pillager's full health; the 5 lost is the iron sword's damage, and the sword
		// must then lie within 0.1 of the pillager.
		assertEquals(24 - 5, pillager.m_21223_());
		assertTrue(this.level.getAllEntities().stream().anyMatch(e -> e instanceof ItemEntity drop && drop.m_32055_().m_41720_() == Items.IRON_SWORD && drop.m_20270_(pillager) < 0.1));
	}

	@Test
	void aWaterBucketFromTheCannonPlacesWaterAndDropsTheBucket() {
		Pillager pillager = this.fireAt(IPItems.ITEM_CANNON.get(), new ItemStack(Items.WATER_BUCKET), 12);
		assertEquals(Fluids.f_76193_, this.level.m_8055_(pillager.m_142538_()).m_60819_().getType());
		// Unlike the sword test, this drop check does not look at where the bucket landed.
		assertTrue(this.level.getAllEntities().stream().anyMatch(e -> e instanceof ItemEntity drop && drop.m_32055_().m_41720_() == Items.f_42446_));
	}

	@Test
	void theRailgunHitsForTwentyTimesItsSlugsModifier() {
		// A metal slug is expected to take 20 off the 24, so its modifier counts as 1 here: 20 ×
		// 1.
		assertEquals(24 - 20, this.fireAt(IPItems.RAILGUN.get(), new ItemStack(IPItems.METAL_SLUG.get()), 5).m_21223_());
	}

	@Test
	void theFireworkLauncherHurtsWithItsRocketsExplosion() {
		ItemStack rocket = new ItemStack(Items.f_42688_);
		// One empty explosion compound under Fireworks.Explosions is enough; vanilla rockets with
		// no explosions deal no blast damage, which would leave the pillager at 24.
		ListTag explosions = new ListTag();
		explosions.add(new CompoundTag());
		rocket.m_41784_().m_128365_("Fireworks", new CompoundTag());
		rocket.m_41784_().m_128469_("Fireworks").m_128365_("Explosions", explosions);
		assertTrue(this.fireAt(IPItems.FIREWORK_LAUNCHER.get(), rocket, 12).m_21223_() < 24);
	}

	@Test
	void aSwordHittingAnEntityThatIsNotLivingDropsThere() {
		ItemEntity target = new ItemEntity(this.level, 4, 64, 6, new ItemStack(Items.f_42416_));
		// Calls the hit handler directly with an ItemEntity as target, so no flight or aiming is
		// involved and the target is not living.
		new ItemProjectile(this.level, 4, 64, 0, this.player, new ItemStack(Items.IRON_SWORD)).m_5790_(new EntityHitResult(target, target.m_20182_()));
		assertTrue(this.level.getAllEntities().stream().anyMatch(e -> e instanceof ItemEntity drop && drop.m_32055_().m_41720_() == Items.IRON_SWORD));
	}

	@Test
	void aSlugWithoutASlugItemHitsAMonsterAndABlockAndIsGone() {
		Pillager pillager = EntityType.PILLAGER.spawn(this.level, new BlockPos(4, 64, 6), MobSpawnType.COMMAND);
		// With y 0 the shot goes along (0,0,1) from z 2.5 toward the pillager; with y -1 it goes
		// along (0,-1,0), straight down. Each shot must be gone 3 ticks later.
		for (int y = 0; y >= -1; y--) {
			RailgunSlug shot = new RailgunSlug(this.level, 4.5, 65, 2.5, this.player, ItemStack.f_41583_);
			this.level.m_7967_(shot);
			shot.m_6686_(0, y, 1 + y, 4, 0);
			TestServer.tick(this.server, 3);
			assertTrue(shot.m_146910_());
		}
		// A slug with an empty stack must leave the pillager unhurt at 24.
		assertEquals(24, pillager.m_21223_());
	}

	/**
	 * Rings the hit block with the eight stone blocks around it in the y-z plane, fires a slug
	 * along +x from 4.5 blocks before it at the block's centre height, and returns true only if
	 * both the hit block and its corner neighbour one up and one along z are air. For hit
	 * (10,65,0) the shot starts at (5.5,65.5,0.5).
	 */
	private boolean slugBreaks(Item slug, BlockPos hit) {
		for (BlockPos pos : BlockPos.betweenClosed(hit.m_142082_(0, -1, -1), hit.m_142082_(0, 1, 1))) {
			if (!pos.equals(hit)) this.level.m_7731_(pos, Blocks.STONE.m_49966_(), 3);
		}
		RailgunSlug shot = new RailgunSlug(this.level, hit.m_123341_() - 4.5, hit.m_123342_() + 0.5, hit.m_123343_() + 0.5, this.player, new ItemStack(slug));
		this.level.m_7967_(shot);
		shot.m_6686_(1, 0, 0, 4, 0);
		TestServer.tick(this.server, 3);
		return this.level.m_8055_(hit).m_60795_() && this.level.m_8055_(hit.m_142082_(0, 1, 1)).m_60795_();
	}

	@Test
	void onlyTheMetalSlugBreaksTheBlocksAroundItsHitAndNeverATurretBlock() {
		// The three targets are 10 apart in z, so the 3 by 3 rings, which span z ±1, never
		// overlap.
		this.level.m_7731_(new BlockPos(10, 65, 0), Blocks.STONE.m_49966_(), 3);
		assertTrue(this.slugBreaks(IPItems.METAL_SLUG.get(), new BlockPos(10, 65, 0)));
		this.level.m_7731_(new BlockPos(10, 65, 10), Blocks.STONE.m_49966_(), 3);
		assertFalse(this.slugBreaks(IPItems.DAMPENING_SLUG.get(), new BlockPos(10, 65, 10)));
		this.level.m_7731_(new BlockPos(10, 65, 20), IPBlocks.TURRET.get().m_49966_(), 3);
		assertFalse(this.slugBreaks(IPItems.METAL_SLUG.get(), new BlockPos(10, 65, 20)));
	}

	/**
	 * Collects the tooltip lines as plain strings, using the normal tooltip flag.
	 */
	private List<String> tooltip(Item item) {
		List<Component> lines = new ArrayList<>();
		item.m_7373_(new ItemStack(item), this.level, lines, TooltipFlag.Default.NORMAL);
		return lines.stream().map(Component::getString).toList();
	}

	@Test
	void tooltipsListTheStatsAndTheAcceptedAmmunition() {
		List<String> cannon = this.tooltip(IPItems.ITEM_CANNON.get());
		assertEquals("Basic cannon, basic needs.", cannon.get(0));
		assertEquals("Ammo Type: ", cannon.get(6));
		assertEquals("-minecraft:stone", cannon.get(7));
		// The last two cannon lines are a count of ammunition not listed and the closing
		// separator.
		assertTrue(cannon.get(cannon.size() - 2).matches("[0-9]+ more\\.\\.\\."));
		assertEquals("<----->", cannon.get(cannon.size() - 1));
		List<String> railgun = this.tooltip(IPItems.RAILGUN.get());
		// The railgun's two slugs are listed in full, so no count line is expected.
		assertEquals(List.of("Turning Speed: 0.05", "Reload Delay: 100", "Target Range: 100", "Power Cost: 175", "Durability: 1024.0", "Ammo Type: ",
				"-illagers_plus:metal_slug", "-illagers_plus:dampening_slug", "<----->"), railgun);
		assertEquals(List.of("Damage Modifier: 0.7", "Addtional Info:", "Prevents damage of blocks upon contact."), this.tooltip(IPItems.DAMPENING_SLUG.get()));
	}
}
