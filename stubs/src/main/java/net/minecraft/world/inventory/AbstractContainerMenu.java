// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	@Nullable
	private final MenuType<?> menuType;
	public final int f_38840_;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		if (this.menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
		return this.menuType;
	}

	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = this.f_38839_.size();
		this.f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) {
		return this.f_38839_.get(index);
	}

	public abstract boolean m_6875_(Player player);

	public ItemStack m_7648_(Player player, int index) {
		return this.f_38839_.get(index).m_7993_();
	}

	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		int count = stack.m_41613_();
		for (boolean topUp : new boolean[] {true, false}) {
			for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
				Slot slot = this.f_38839_.get(reverse ? end - 1 - i : start + i);
				ItemStack in = slot.m_7993_();
				int room = Math.min(slot.m_6641_(), stack.m_41741_()) - in.m_41613_();
				// Here, a stack with any tag never merges and slot placement rules are never
				// consulted. Minecraft merges stacks with equal tags and checks whether the slot
				// accepts the item before filling an empty slot.
				if (room <= 0 || in.m_41619_() == topUp || topUp && (!in.m_41656_(stack) || in.m_41783_() != null || stack.m_41783_() != null)) continue;
				int moved = Math.min(room, stack.m_41613_());
				ItemStack put = stack.m_41777_();
				put.m_41764_(in.m_41613_() + moved);
				stack.m_41774_(moved);
				slot.m_5852_(put);
			}
		}
		return stack.m_41613_() < count;
	}

	protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
		return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block) && player.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) <= 64.0D, true);
	}
}
