/*
 * A block that carries a BETurret: it gives the block entity a ticker, records whoever placed it
 * as the owner, opens the turret menu on use, and hands the block entity to
 * MiscUtils.dropItemsOnGround when the block is replaced by a different block. The menu is opened
 * through NetworkHooks with the block position as extra data. TurretMenuContainer then finds the
 * same block entity again from that position.
 */
package com.alsatec.illagers_plus.blocks;

import com.alsatec.illagers_plus.containers.TurretMenuContainer;
import com.alsatec.illagers_plus.entities.block.BETurret;
import com.alsatec.illagers_plus.registries.IPBlockEntities;
import com.alsatec.illagers_plus.utils.MiscUtils;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Turret base: holds a BETurret, which ticks on the server and is opened as the turret menu.
 */
public class TurretBlock extends BaseEntityBlock {

	public TurretBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BETurret(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// No ticker is returned while f_46443_ is set, so BETurret::serverTick runs only where
		// that flag is false. The requested type is passed to m_152132_ together with
		// IPBlockEntities.TURRET.
		return level.f_46443_ ? null : m_152132_(type, IPBlockEntities.TURRET.get(), BETurret::serverTick);
	}

	@Override
	public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
		// The owner is set only when there is a placer and the block entity at pos is already a
		// BETurret. A placement with no living placer leaves the owner unset.
		if (placer != null && level.m_7702_(pos) instanceof BETurret turret) {
			turret.setOwner(placer);
		}
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// The menu opens only when f_46443_ is false and a BETurret sits at pos. The cast to
		// ServerPlayer relies on this branch.
		if (!level.f_46443_ && level.m_7702_(pos) instanceof BETurret) {
			// The position is the extra data that IPMenuTypes reads back on the client.
			NetworkHooks.openGui((ServerPlayer) player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TranslatableComponent(TurretBlock.this.m_7705_());
				}

				@Override
				public AbstractContainerMenu m_7208_(int windowId, Inventory inventory, Player menuPlayer) {
					return new TurretMenuContainer(windowId, pos, inventory, menuPlayer);
				}
			}, pos);
		}
		// The result depends only on f_46443_, so the use is reported the same way whether or not
		// a menu opened.
		return InteractionResult.m_19078_(level.f_46443_);
	}

	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		// Items are handed off only when the new state belongs to a different block, so a state
		// change that keeps this block keeps its contents. This happens before the super call,
		// while the block entity can still be fetched.
		if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) != null) {
			MiscUtils.dropItemsOnGround(level.m_7702_(pos));
		}
		super.m_6810_(state, level, pos, newState, isMoving);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// BaseEntityBlock's default render shape is invisible, so MODEL is needed for the block's
		// model to be drawn.
		return RenderShape.MODEL;
	}
}
