// Stand-in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected ItemStack[] stacks;

	public ItemStackHandler(int size) {
		this.stacks = new ItemStack[size];
		Arrays.fill(this.stacks, ItemStack.f_41583_);
	}

	@Override
	public int getSlots() {
		return this.stacks.length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		// With no slot check, a bad index gives ArrayIndexOutOfBoundsException, while Forge throws
		// its own RuntimeException.
		return this.stacks[slot];
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		this.stacks[slot] = stack;
		this.onContentsChanged(slot);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.m_41619_() || !this.isItemValid(slot, stack)) return stack;
		ItemStack existing = this.stacks[slot];
		// Stacks with NBT never merge into a filled slot here, while Forge merges them when the
		// tags match.
		if (!existing.m_41619_() && (!existing.m_41656_(stack) || existing.m_41783_() != null || stack.m_41783_() != null)) return stack;
		int limit = Math.min(this.getSlotLimit(slot), stack.m_41741_()) - existing.m_41613_();
		if (limit <= 0) return stack;
		int moved = Math.min(limit, stack.m_41613_());
		if (!simulate) {
			ItemStack placed = existing.m_41619_() ? stack.m_41777_() : existing;
			placed.m_41764_(existing.m_41613_() + moved);
			this.stacks[slot] = placed;
			this.onContentsChanged(slot);
		}
		ItemStack rest = stack.m_41777_();
		rest.m_41764_(stack.m_41613_() - moved);
		return rest.m_41613_() > 0 ? rest : ItemStack.f_41583_;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = this.stacks[slot];
		if (amount <= 0 || existing.m_41619_()) return ItemStack.f_41583_;
		ItemStack taken = existing.m_41777_();
		taken.m_41764_(Math.min(amount, existing.m_41613_()));
		if (!simulate) {
			existing.m_41774_(taken.m_41613_());
			if (existing.m_41619_()) this.stacks[slot] = ItemStack.f_41583_;
			this.onContentsChanged(slot);
		}
		return taken;
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	protected void onContentsChanged(int slot) {
	}

	public CompoundTag serializeNBT() {
		ListTag items = new ListTag();
		for (int i = 0; i < this.stacks.length; i++) {
			if (this.stacks[i].m_41619_()) continue;
			CompoundTag item = this.stacks[i].serializeNBT();
			item.m_128405_("Slot", i);
			items.add(item);
		}
		CompoundTag tag = new CompoundTag();
		tag.m_128365_("Items", items);
		tag.m_128405_("Size", this.stacks.length);
		return tag;
	}

	public void deserializeNBT(CompoundTag tag) {
		this.stacks = new ItemStack[tag.m_128441_("Size") ? tag.m_128451_("Size") : this.stacks.length];
		Arrays.fill(this.stacks, ItemStack.f_41583_);
		ListTag items = tag.m_128437_("Items", 10);
		for (int i = 0; i < items.size(); i++) {
			CompoundTag item = items.m_128728_(i);
			// A Slot outside the array throws here, while Forge skips such entries.
			this.stacks[item.m_128451_("Slot")] = ItemStack.m_41712_(item);
		}
	}
}
