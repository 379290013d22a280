/*
 * Tracks a three-by-three grid of ChunkPos values around a block position that belongs to an
 * entity or a block entity. Each updatePositions call rebuilds that grid and compares it with the
 * grid from the call before. The constructors set level and mainChunkPos once, and mainPos is
 * never reassigned after that. When a position drops out of the grid, every current position goes
 * through a call with true, and each dropped position goes through a call with false and then
 * through m_8712_.
 */
package com.alsatec.illagers_plus.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

public class ChunkLoaderListener {
    /**
     * Holds the grid from the latest updatePositions call. It starts empty, so the first call
     * fills it from mainPos before any branch runs.
     */
    private List<ChunkPos> loadedChunks = new ArrayList<>();
    /**
     * Copy of loadedChunks taken just before each rebuild, so it holds the grid from the previous
     * call.
     */
    private List<ChunkPos> prevLoadedChunks = new ArrayList<>();
    private ChunkPos mainChunkPos;
    private BlockPos mainPos;
    /**
     * Held as Object so one field serves both constructors; isATypeOfEntity, getBlockEntity and
     * getEntity recover the type with instanceof checks.
     */
    private Object entity;
    private Level level;
    public ChunkLoaderListener(Entity entity, BlockPos mainPos) {
        this.mainPos = mainPos;
        this.entity = entity;
        this.level = entity.m_183503_();
        this.mainChunkPos = level.m_46745_(this.mainPos).m_7697_();
    }
    public ChunkLoaderListener(BlockEntity entity, BlockPos mainPos) {
        this.mainPos = mainPos;
        this.entity = entity;
        this.level = entity.m_58904_();
        this.mainChunkPos = level.m_46745_(this.mainPos).m_7697_();
    }
    public boolean isATypeOfEntity() {
        return this.entity instanceof BlockEntity || this.entity instanceof Entity;
    }
    public BlockEntity getBlockEntity() {
        if (this.entity instanceof BlockEntity) {
            return (BlockEntity) this.entity;
        } else throw new IllegalStateException("Listener Entity "+ this.entity +"is not of type BlockEntity");
    }
    public Entity getEntity() {
        if (this.entity instanceof Entity) {
            return (Entity) this.entity;
        } else throw new IllegalStateException("Listener Entity "+ this.entity +"is not of type Entity");
    }

    public void updatePositions() {
        // Each pass adds one ChunkPos from mainPos.m_142082_ with x*16 and z*16, for x and z in
        // -1..1. That gives nine entries: the first uses -16 and -16, and the fifth uses 0 and 0.
        if (loadedChunks.isEmpty()) {
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    loadedChunks.add(new ChunkPos(mainPos.m_142082_(x * 16, mainPos.m_123342_(), z * 16)));
                }
            }
        }

        if (this.entity instanceof Entity) {
            Vec3 delta = ((Entity)this.entity).m_20184_();
            BlockPos offset = this.mainPos.m_142022_(delta.f_82479_, delta.f_82480_, delta.f_82481_);
            // When this test holds, the grid is rebuilt around mainPos as before. Otherwise it is
            // rebuilt around offset and mainChunkPos is appended, ten entries in all; a repeat
            // collapses once the list becomes a set.
            if (this.level.m_46745_(offset).m_7697_() == this.mainChunkPos && loadedChunks.contains(this.level.m_46745_(offset).m_7697_())) {
                prevLoadedChunks = new ArrayList<>(loadedChunks);
                loadedChunks.clear();
                for (int x = -1; x <= 1; x++) {
                    for (int z = -1; z <= 1; z++) {
                        loadedChunks.add(new ChunkPos(mainPos.m_142082_(x * 16, mainPos.m_123342_(), z * 16)));
                    }
                }
            } else {
                prevLoadedChunks = new ArrayList<>(loadedChunks);
                loadedChunks.clear();
                for (int x = -1; x <= 1; x++) {
                    for (int z = -1; z <= 1; z++) {
                        loadedChunks.add(new ChunkPos(new BlockPos(offset.m_142082_(x * 16, offset.m_123342_(), z * 16))));
                    }
                }
                //guarantee the old spot
                loadedChunks.add(mainChunkPos);
            }
        }

        if (this.entity instanceof BlockEntity) {
            prevLoadedChunks = new ArrayList<>(loadedChunks);
            loadedChunks.clear();
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    loadedChunks.add(new ChunkPos(mainPos.m_142082_(x * 16, mainPos.m_123342_(), z * 16)));
                }
            }
        }

        // ChunkPos compares by its coordinates, so previousSet minus currentSet is exactly the
        // positions that left the grid, and a position present in both is never released.
        Set<ChunkPos> previousSet = new HashSet<>(prevLoadedChunks);
        Set<ChunkPos>  currentSet = new HashSet<>(loadedChunks);

        // chunks that were loaded before but are no longer needed
        previousSet.removeAll(currentSet);

        // Nothing runs unless at least one chunk left the grid. Then every current chunk goes
        // through the first call with true, and only after that each dropped chunk is released
        // and unloaded.
        if (!previousSet.isEmpty()) {
            for (final ChunkPos pos : currentSet) {
                level.m_142572_().m_129880_(level.m_46472_()).m_8602_(pos.f_45578_, pos.f_45579_, true);
            }

            for (final ChunkPos pos : previousSet) {
                level.m_142572_().m_129880_(level.m_46472_()).m_8602_(pos.f_45578_, pos.f_45579_, false);
                level.m_142572_().m_129880_(level.m_46472_()).m_8712_(level.m_6325_(pos.f_45578_, pos.f_45579_));
            }
        }
    }
}
