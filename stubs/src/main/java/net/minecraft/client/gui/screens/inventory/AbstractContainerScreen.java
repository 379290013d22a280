// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T f_97732_;
	protected int f_97726_ = 176;
	protected int f_97727_ = 166;
	protected int f_97735_;
	protected int f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	@Override
	protected void m_7856_() {
		this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
		this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
	}

	@Override
	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		this.m_7286_(pose, partialTick, mouseX, mouseY);
		super.m_6305_(pose, mouseX, mouseY, partialTick);
		pose.m_85836_();
		pose.m_85837_(this.f_97735_, this.f_97736_, 0.0D);
		for (Slot slot : this.f_97732_.f_38839_) {
			if (slot.m_6657_()) this.drawn.add(new Drawn("item " + slot.m_7993_().m_41720_().getRegistryName(), this.f_97735_ + slot.f_40220_, this.f_97736_ + slot.f_40221_, 16, 16));
		}
		this.m_7027_(pose, mouseX, mouseY);
		pose.m_85849_();
	}

	protected void m_7027_(PoseStack pose, int mouseX, int mouseY) {
		// Records only the title, where the game's labels also draw the player inventory title.
		this.drawn.add(new Drawn("text " + this.title.getString(), this.f_97735_ + 8, this.f_97736_ + 6, 0, 9));
	}

	protected void m_7025_(PoseStack pose, int mouseX, int mouseY) {
		for (Slot slot : this.f_97732_.f_38839_) {
			int x = mouseX - this.f_97735_ - slot.f_40220_, y = mouseY - this.f_97736_ - slot.f_40221_;
			// The hover area is 16 pixels square, where the game's check reaches one pixel past
			// each edge.
			if (slot.m_6657_() && x >= 0 && x < 16 && y >= 0 && y < 16) this.drawn.add(new Drawn("tooltip " + slot.m_7993_().m_41720_().getRegistryName(), mouseX, mouseY, 0, 9));
		}
	}

	protected abstract void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY);
}
