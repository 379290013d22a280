/*
 * Tests the turret block and its block entity BETurret. The fields place a turret at (4,64,4) for
 * the player Owner, open its menu and read back the block entity. Tests then move items through
 * that menu and check the handler behind it, the TurretEntity heads in the level, the drops when
 * the block breaks, and the save and load of both the block entity and a head.
 */
package com.alsatec.illagers_plus.entities.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alsatec.illagers_plus.TestServer;
import com.alsatec.illagers_plus.entities.TurretEntity;
import com.alsatec.illagers_plus.registries.IPEntities;
import com.alsatec.illagers_plus.registries.IPItems;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.junit.jupiter.api.Test;

class TurretBlockTest {
	private final MinecraftServer server = TestServer.start();
	private final ServerLevel level = this.server.overworld();
	private final ServerPlayer player = this.server.login("Owner", 4);
	private final BlockPos pos = new BlockPos(4, 64, 4);
	/**
	 * Java runs field initializers top to bottom, so the placement done here happens before the
	 * turret field below reads the block entity at pos.
	 */
	private final AbstractContainerMenu menu = Main.placeAndOpenTurret(this.player, this.pos);
	private final BETurret turret = (BETurret) this.level.m_7702_(this.pos);

	private List<TurretEntity> heads() {
		return this.level.getAllEntities().stream().filter(TurretEntity.class::isInstance).map(TurretEntity.class::cast).toList();
	}

	@Test
	void placingRecordsTheOwnerAndBothSidesOfTheMenuUseTheBlocksInventory() {
		assertSame(this.player, this.turret.getOwner());
		// 46 slots are the player's 36 inventory slots plus the turret's 10, which is why menu
		// slot 9 is the turret's last.
		assertEquals(46, this.player.clientMenu.f_38839_.size());
		// The client menu's slot 0 must wrap the same handler object as the block.
		assertSame(this.turret.handler.resolve().get(), ((SlotItemHandler) this.player.clientMenu.m_38853_(0)).getItemHandler());
		this.menu.m_38853_(0).m_5852_(new ItemStack(IPItems.ITEM_CANNON.get()));
		assertEquals(IPItems.ITEM_CANNON.get(), this.turret.handler.resolve().get().getStackInSlot(0).m_41720_());
	}

	@Test
	void shiftClickingMovesAHeadToSlotZeroAmmoToTheOthersAndTurretItemsBackToTheHotbarEnd() {
		Inventory inventory = this.player.m_150109_();
		inventory.m_6836_(0, new ItemStack(IPItems.RAILGUN.get()));
		inventory.m_6836_(1, new ItemStack(Items.f_42416_, 64));
		inventory.m_6836_(2, new ItemStack(IPItems.RAILGUN.get()));
		// With the 10 turret slots and 27 main inventory slots first, menu slot 37 is hotbar slot
		// 0, so 37, 38 and 39 are inventory slots 0, 1 and 2.
		this.menu.m_7648_(this.player, 37);
		this.menu.m_7648_(this.player, 38);
		IItemHandler items = this.turret.handler.resolve().get();
		assertEquals(IPItems.RAILGUN.get(), items.getStackInSlot(0).m_41720_());
		assertEquals(64, items.getStackInSlot(1).m_41613_());
		// Shift-clicking turret slot 1 returns the moved 64 ingots, which land in hotbar slot 8.
		assertEquals(64, this.menu.m_7648_(this.player, 1).m_41613_());
		assertTrue(items.getStackInSlot(1).m_41619_());
		assertEquals(64, inventory.m_8020_(8).m_41613_());
		// The second railgun finds slot 0 taken, so nothing moves and it stays in inventory slot
		// 2.
		assertTrue(this.menu.m_7648_(this.player, 39).m_41619_());
		assertEquals(IPItems.RAILGUN.get(), inventory.m_8020_(2).m_41720_());
	}

	@Test
	void aHeadInSlotZeroSpawnsOneTurretHeadAboveUntilTheSlotHoldsNoHead() {
		this.menu.m_38853_(0).m_5852_(new ItemStack(IPItems.RAILGUN.get()));
		TestServer.tick(this.server, 5);
		assertEquals(1, this.heads().size());
		assertEquals(this.pos.m_7494_(), this.heads().get(0).m_142538_());
		// A non-head item in slot 0 must remove the head within 2 ticks.
		this.menu.m_38853_(0).m_5852_(new ItemStack(Items.f_42416_));
		TestServer.tick(this.server, 2);
		assertTrue(this.heads().isEmpty());
	}

	@Test
	void breakingTheBlockDropsItsItemsAboveIt() {
		this.menu.m_38853_(0).m_5852_(new ItemStack(IPItems.RAILGUN.get()));
		this.menu.m_38853_(9).m_5852_(new ItemStack(Items.f_42416_, 3));
		this.level.m_46961_(this.pos, false);
		// Only non-empty drops at the block above count, and the list must hold slot 0's railgun
		// before slot 9's ingots, in that order.
		List<String> drops = this.level.getAllEntities().stream().filter(e -> e instanceof ItemEntity drop && !drop.m_32055_().m_41619_() && drop.m_142538_().equals(this.pos.m_7494_()))
				.map(e -> ((ItemEntity) e).m_32055_().toString()).toList();
		assertEquals(List.of("1 illagers_plus:railgun", "3 minecraft:iron_ingot"), drops);
	}

	@Test
	void theBlockEntityAndItsHeadSurviveASaveAndLoad() {
		this.menu.m_38853_(0).m_5852_(new ItemStack(IPItems.ITEM_CANNON.get()));
		this.menu.m_38853_(4).m_5852_(new ItemStack(Items.f_42416_, 5));
		TestServer.tick(this.server, 2);
		this.turret.setHasTurret(true);
		// A fresh BETurret loads the saved tag of the placed one; slot 4, the hasTurret flag and
		// the owner's UUID under owner must carry over.
		BETurret loaded = new BETurret(this.pos, this.turret.m_58900_());
		loaded.m_142466_(this.turret.m_187482_());
		assertEquals(5, loaded.handler.resolve().get().getStackInSlot(4).m_41613_());
		assertTrue(loaded.hasTurret);
		assertEquals(this.player.m_142081_(), loaded.m_187482_().m_128342_("owner"));
		TurretEntity head = this.heads().get(0);
		head.setReloadTime(7);
		TurretEntity copy = IPEntities.TURRET.get().m_20615_(this.level);
		// The head's saved tag is loaded into a new TurretEntity; the parent position, the parent
		// item, reload time 7 and the very same owner object must come back.
		copy.m_20258_(head.m_20240_(new CompoundTag()));
		assertEquals(this.pos, copy.getParentPos());
		assertEquals(IPItems.ITEM_CANNON.get(), copy.getParentItem().m_41720_());
		assertEquals(7, copy.getReloadTime());
		assertSame(this.player, copy.getOwner());
	}
}
