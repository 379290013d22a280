/*
 * Builds the turret menu from a block position on either side. It looks up the block entity there,
 * adds the handler slots and then the player's slots, and keeps the menu valid only near a turret
 * block. m_7648_ moves stacks between the two groups using the slot order fixed here.
 */
package com.alsatec.illagers_plus.containers;

import com.alsatec.illagers_plus.items.TurretHeadItem;
import com.alsatec.illagers_plus.registries.IPBlocks;
import com.alsatec.illagers_plus.registries.IPMenuTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Slot 0 is the turret head and slots 1-9 the ammunition, all backed by the BETurret's item
 * handler; the player's 27 inventory and 9 hotbar slots follow.
 */
public class TurretMenuContainer extends AbstractContainerMenu {

	private final BlockEntity blockEntity;

	public TurretMenuContainer(int windowId, BlockPos pos, Inventory inventory, Player player) {
		super(IPMenuTypes.TURRET.get(), windowId);
		// The block entity is looked up in the player's own level. If nothing stands at pos, the
		// capability call on the next line throws.
		this.blockEntity = player.f_19853_.m_7702_(pos);
		// The shift-click ranges in m_7648_ assume these ten slots come first, at menu indices 0
		// to 9.
		this.blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(handler -> {
			this.m_38897_(new SlotItemHandler(handler, 0, 26, 35));
			for (int row = 0; row < 3; row++) {
				for (int col = 0; col < 3; col++) {
					// Handler slots 1 to 9 form a 3 by 3 grid from (80, 17), 18 pixels apart. For
					// example, row 1, column 2 is handler slot 6, drawn at (116, 35).
					this.m_38897_(new SlotItemHandler(handler, 1 + col + row * 3, 80 + col * 18, 17 + row * 18));
				}
			}
		});
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				// Inventory slots 9 to 35 become menu indices 10 to 36. Inventory slot 9 is drawn
				// at (8, 84).
				this.m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			// Hotbar slots 0 to 8 become menu indices 37 to 45, in one row at y 142.
			this.m_38897_(new Slot(inventory, col, 8 + col * 18, 142));
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		// The menu stays open only while the block at the block entity's position is still the
		// turret block and the player is close enough.
		return m_38889_(ContainerLevelAccess.m_39289_(this.blockEntity.m_58904_(), this.blockEntity.m_58899_()), player, IPBlocks.TURRET.get());
	}

	/** Shift-click: turret slots go to the player's (hotbar first), a head to slot 0 and anything else to 1-9. */
	@Override
	public ItemStack m_7648_(Player player, int index) {
		Slot slot = this.f_38839_.get(index);
		ItemStack stack = slot.m_7993_();
		ItemStack copy = stack.m_41777_();
		boolean head = stack.m_41720_() instanceof TurretHeadItem;
		// The last argument makes the turret-to-player move search from index 45 down, which fills
		// the hotbar first. Returning the empty stack when nothing moved tells the caller to stop
		// repeating the move.
		if (!(index < 10 ? this.m_38903_(stack, 10, 46, true) : this.m_38903_(stack, head ? 0 : 1, head ? 1 : 10, false))) return ItemStack.f_41583_;
		// m_38903_ shrinks stack in place, so an emptied slot is cleared and a partly moved one is
		// marked changed. The copy keeps the count from before the move.
		if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
		else slot.m_6654_();
		return copy;
	}
}
