// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final String name;
	protected GameType gameMode = GameType.SURVIVAL;
	public AbstractContainerMenu f_36096_;

	public Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	public Inventory m_150109_() {
		return this.inventory;
	}

	public boolean m_7500_() {
		return this.gameMode == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		return this.gameMode == GameType.SPECTATOR;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return (source == DamageSource.f_19317_ || !this.m_7500_() && !this.m_5833_()) && super.m_6469_(source, amount);
	}

	/**
	 * In this stub, every slot except the main hand, armor slots included, reads and writes
	 * inventory slot 36. Minecraft's Player keeps armor in a separate list.
	 */
	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? this.inventory.m_36056_() : this.inventory.getOffhand();
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		this.inventory.m_6836_(slot == EquipmentSlot.MAINHAND ? this.inventory.f_35977_ : 36, stack);
	}
}
