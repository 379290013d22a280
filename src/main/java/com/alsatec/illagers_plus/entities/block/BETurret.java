/*
 * Holds the turret block's ten-slot inventory and spawns a TurretEntity head above the block when
 * one is needed. Slot 0 holds the head item and slots 1-9 hold ammunition, which the head entity
 * reads through the item handler capability. On each server tick the block reloads its owner from
 * the stored UUID and then spawns a head if slot 0 has a TurretHeadItem, hasTurret is false and an
 * owner is known; otherwise it clears hasTurret, which the living head sets again on its own tick.
 * Inventory, the flag and the owner UUID are saved, while the tag sent to clients is empty.
 */
package com.alsatec.illagers_plus.entities.block;

import com.alsatec.illagers_plus.entities.TurretEntity;
import com.alsatec.illagers_plus.items.TurretHeadItem;
import com.alsatec.illagers_plus.registries.IPBlockEntities;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BETurret extends BlockEntity {

    /**
     * Ten slots, no limit on which item goes where.
     */
    private final ItemStackHandler itemHandler = createAllHandler();

    /**
     * Handed to the head entity and to capability callers; invalidated when the block entity is
     * removed.
     */
    public final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);

    /**
     * Set to true by the head each tick and cleared by serverTick, so a head that stops ticking
     * lets the block spawn a new one.
     */
    public boolean hasTurret;
    private LivingEntity owner;
    /**
     * Only the UUID is saved; the owner entity is found again from it on each tick.
     */
    private UUID ownerUUID;

    public BETurret(BlockPos pos, BlockState state) {
        super(IPBlockEntities.TURRET.get(), pos, state);
    }

    public void setOwner(LivingEntity placer) {
        this.owner = placer;
        this.ownerUUID = placer.m_142081_();
    }
    public LivingEntity getOwner() {
        return owner;
    }
    @Override
    public void m_7651_() {
        super.m_7651_();
        // Stops capability holders, including the head entity, from using the inventory after
        // removal.
        handler.invalidate();
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, BETurret blockEntity) {
        if (!level.f_46443_) {
            // An owner that is unloaded or in another dimension is not found, and the last known
            // owner is kept.
            if(blockEntity.ownerUUID != null) {
                Entity loaded = level.m_142572_().m_129880_(level.m_46472_()).m_8791_(blockEntity.ownerUUID);
                if(loaded instanceof LivingEntity) {
                    blockEntity.setOwner((LivingEntity) loaded);
                }
            }

            // the turret entity sets hasTurret back to true on each of its ticks
            if (blockEntity.itemHandler.getStackInSlot(0).m_41720_() instanceof TurretHeadItem && !blockEntity.hasTurret && blockEntity.owner != null) {
                // The new head is placed one block above and takes the head item and owner from
                // here; the flag stays false until the head's own tick sets it.
                TurretEntity turret = new TurretEntity(level, pos.m_7494_(), (TurretHeadItem) blockEntity.itemHandler.getStackInSlot(0).m_41720_(), blockEntity.getOwner());
                level.m_7967_(turret);
                level.m_5594_(null, blockEntity.m_58899_(), SoundEvents.f_12019_, SoundSource.BLOCKS, 1, 0);
            } else {
                // Also runs when slot 0 is empty or no owner is known, e.g. after loading with
                // hasTurret true the first tick only clears the flag and spawning waits for the
                // next one.
                blockEntity.setHasTurret(false);
            }
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("Inventory"));
        this.hasTurret = tag.m_128471_("hasTurret");
        if(tag.m_128403_("owner")) {
            this.ownerUUID = tag.m_128342_("owner");
        }

    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        tag.m_128365_("Inventory", itemHandler.serializeNBT());
        tag.m_128379_("hasTurret",this.hasTurret);
        if(this.ownerUUID != null) {
            tag.m_128362_("owner",this.ownerUUID);
        }
    }
    public void setHasTurret(boolean hasTurret) {
        this.hasTurret = hasTurret;
    }

    private ItemStackHandler createAllHandler() {
        // Changes to slot contents mark the block entity as changed, so the inventory is saved.
        return new ItemStackHandler(10) {
            @NotNull
            @Override
            public ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
                return super.insertItem(slot, stack, simulate);
            }

            @NotNull
            @Override
            public ItemStack extractItem(int slot, int amount, boolean simulate) {
                return super.extractItem(slot, amount, simulate);
            }

            @Override
            public boolean isItemValid(int slot, @NotNull ItemStack stack) {
                // Accepts any item in any slot; the head entity checks slot 0 and the ammo itself.
                return true;
            }


            @Override
            protected void onContentsChanged(int slot) {
                BETurret.this.m_6596_();
            }
        };
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return this.handler.cast();
        }
        return super.getCapability(capability, facing);
    }


    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        // Clients get an empty tag, so they never receive the inventory, the flag or the owner.
        return new CompoundTag();
    }

    @Override
    public Packet m_183216_() {
        return getUpdatePacket();
    }
}
