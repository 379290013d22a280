/*
 * Helpers that spill a block entity's inventory as item entities, replay an item's enchantments
 * after a hit, and test block line of sight between two entities. The drop methods act only when
 * the block entity exposes the Forge item-handler capability; otherwise ifPresent runs nothing.
 * The hurt helper hands each enchantment on the stack, with its level, to a visitor that calls
 * m_7677_ with attacker and target.
 */
package com.alsatec.illagers_plus.utils;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ClipBlockStateContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.CapabilityItemHandler;

public class MiscUtils {
    public static void dropItemsOnGround(BlockEntity blockEntity) {
        blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(iItemHandler -> {
            // Every slot index is visited with no check for empty stacks. Each stack is spawned
            // one block higher than the block entity's position, and no extract call is made on
            // the handler.
            for (int i = 0; i < iItemHandler.getSlots(); i++) {
                ItemEntity entity = new ItemEntity(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() + 1, blockEntity.m_58899_().m_123343_(), iItemHandler.getStackInSlot(i));
                blockEntity.m_58904_().m_7967_(entity);
            }
        });
    }
    public static void dropItemsAtPos(BlockEntity blockEntity, BlockPos pos) {
        blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(iItemHandler -> {
            for (int i = 0; i < iItemHandler.getSlots(); i++) {
                // Uses pos exactly as given, with no added height.
                ItemEntity entity = new ItemEntity(blockEntity.m_58904_(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), iItemHandler.getStackInSlot(i));
                blockEntity.m_58904_().m_7967_(entity);
            }
        });
    }
    public static void dropItemsAtPosExceptSlots(BlockEntity blockEntity, Integer... slot) {
        blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(iItemHandler -> {
            // Slot indexes to skip. contains boxes i to Integer and compares by value, so
            // excluding 0 and 2 from a four-slot handler drops slots 1 and 3, one block higher
            // than the block entity.
            List<Integer> blacklist  = Arrays.asList(slot);
            for (int i = 0; i < iItemHandler.getSlots(); i++) {
                if (!blacklist.contains(i)) {
                    ItemEntity entity = new ItemEntity(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() + 1, blockEntity.m_58899_().m_123343_(), iItemHandler.getStackInSlot(i));
                    blockEntity.m_58904_().m_7967_(entity);
                }
            }
        });
    }

    public static void doPostHurtEffects(LivingEntity attacker, Entity target, ItemStack stack) {
        EnchantmentVisitor visitor = (enchantment, level) -> {
            enchantment.m_7677_(attacker, target, level);
        };
        runIterationOnItem(visitor, stack);
    }

    private static void runIterationOnItem(EnchantmentVisitor visitor, ItemStack stack) {
        // When m_41619_ is true nothing is visited. Otherwise each tag in the list is looked up in
        // the registry, and ifPresent skips any tag whose lookup finds nothing.
        if (!stack.m_41619_()) {
            ListTag listtag = stack.m_41785_();

            for(int i = 0; i < listtag.size(); ++i) {
                CompoundTag compoundtag = listtag.m_128728_(i);
                Registry.f_122825_.m_6612_(EnchantmentHelper.m_182446_(compoundtag)).ifPresent((enchantment) -> {
                    visitor.accept(enchantment, EnchantmentHelper.m_182438_(compoundtag));
                });
            }

        }
    }
    public static boolean canDirectSee(Entity seeker, Entity target) {
        BlockPos sPos = new BlockPos(seeker.m_20185_(), seeker.m_20186_(), seeker.m_20189_());
        BlockPos tPos = new BlockPos(target.m_20185_(), target.m_20186_(), target.m_20189_());

        // Sight is judged between the two BlockPos values rather than the raw doubles, so
        // positions inside the same block give the same result.
        return !isOccluded(seeker.f_19853_, sPos, tPos);
    }

    private static boolean isOccluded(Level level, BlockPos start, BlockPos end) {
        // Any block state for which m_60795_ is false stops the clip, and only a BLOCK hit type
        // counts as occluded.
        return level.m_151353_(new ClipBlockStateContext(Vec3.m_82512_(start), Vec3.m_82512_(end), (state) -> {
            return !state.m_60795_();
        })).m_6662_() == HitResult.Type.BLOCK;
    }
    @FunctionalInterface
    interface EnchantmentVisitor {
        void accept(Enchantment enchantment, int level);
    }
}
