/*
 * Sets up a mob that heads for a structure found through the level under Level.f_46428_, then
 * judges the ground around itself as a fort site. Three synced entity-data keys hold its progress.
 * The two inner goals talk to each other only through FOUND_VILLAGE and FORT_MARKER_POS.
 * MoveToNearestVillageGoal sets FOUND_VILLAGE from the level's check at the builder's position,
 * and that lets FindReasonableAreaForFortGoal run, which either stores a marker position or clears
 * FOUND_VILLAGE again and walks the builder elsewhere. On the server side, each tick also builds a
 * new ChunkLoaderListener for the current position.
 */
package com.alsatec.illagers_plus.entities;

import com.alsatec.illagers_plus.utils.ChunkLoaderListener;
import com.alsatec.illagers_plus.utils.INeedIllagerBoost;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EntityBuilder extends AbstractIPEntity implements INeedIllagerBoost{

	/**
	 * Synced flag, default false; while true, MoveToNearestVillageGoal cannot start and
	 * FindReasonableAreaForFortGoal can, and both goals write it.
	 */
	public static final EntityDataAccessor<Boolean> FOUND_VILLAGE = SynchedEntityData.m_135353_(EntityBuilder.class, EntityDataSerializers.f_135035_);
	
	public static final EntityDataAccessor<Boolean> HAS_PLACED_FORT_MARKER = SynchedEntityData.m_135353_(EntityBuilder.class, EntityDataSerializers.f_135035_);
	
	/**
	 * Synced optional marker, empty until FindReasonableAreaForFortGoal picks a surface position;
	 * once it is present, that goal no longer starts.
	 */
	public static final EntityDataAccessor<Optional<BlockPos>> FORT_MARKER_POS = SynchedEntityData.m_135353_(EntityBuilder.class, EntityDataSerializers.f_135039_);
	
	/**
	 * Replaced by a new instance on each server-side tick, so it always reflects the latest block
	 * position.
	 */
	private ChunkLoaderListener chunkListener;

	public EntityBuilder(EntityType<? extends EntityBuilder> type, Level world) {
		super(type, world);
		this.f_21364_ = 4;
		this.m_21530_();
	}
	
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priorities as numbered: floating 0, retaliation 1, fleeing players 2 and iron golems 3
		// (both within 32, golems at the slower 0.6/1.0), then the village goal 4 and fort goal 5,
		// with strolling and looking at 8 to 10.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new HurtByTargetGoal(this, Pillager.class));
		this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, Player.class, 32.0F, 1.1d, 1.3d));
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, IronGolem.class, 32.0F, 0.6d, 1.0d));
		this.f_21345_.m_25352_(4, new MoveToNearestVillageGoal(this));
		this.f_21345_.m_25352_(5, new FindReasonableAreaForFortGoal(this));
		this.f_21345_.m_25352_(8, new RandomStrollGoal(this, 0.6D));
		this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
		this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, LivingEntity.class, 8.0F));
	}

	//MARK: Set attribute stats
	public static AttributeSupplier attributes() {
		// Starts from Monster's base attribute builder, sets two attributes to 0.2 and 20.0, and
		// builds the supplier.
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.2D).m_22268_(Attributes.f_22276_, 20.0D).m_22265_();
	}
	
	//MARK: Entity Data
	@Override
	protected void m_8097_() {
		// The parent's keys are defined first; then these three get their defaults: no village, no
		// marker placed, empty marker position.
		super.m_8097_();
		this.f_19804_.m_135372_(HAS_PLACED_FORT_MARKER, false);
		this.f_19804_.m_135372_(FOUND_VILLAGE, false);
		this.f_19804_.m_135372_(FORT_MARKER_POS, Optional.empty());
	}
	
	public boolean hasFoundVillage() {
		return this.f_19804_.m_135370_(FOUND_VILLAGE);
	}
	
	public void setFoundVillage(boolean flag) {
		this.f_19804_.m_135381_(FOUND_VILLAGE, flag);
	}
	
	public Optional<BlockPos> getFortMarkerPosition(){
		return this.f_19804_.m_135370_(FORT_MARKER_POS);
	}
	
	public void setFortMarkerPosition(BlockPos pos){
		this.f_19804_.m_135381_(FORT_MARKER_POS, Optional.of(pos));
	}
	
	//MARK: AI STUFF
	@Override
	@OnlyIn(Dist.CLIENT)
	public AbstractIllager.IllagerArmPose m_6768_() {
		// Arm pose by precedence: ATTACKING when m_5912_ holds, else CELEBRATING when m_37888_
		// holds, else NEUTRAL; only present on the client.
		if (this.m_5912_()) {
			return AbstractIllager.IllagerArmPose.ATTACKING;
		}else if (this.m_37888_()) {
			return AbstractIllager.IllagerArmPose.CELEBRATING;
		}else {
			return AbstractIllager.IllagerArmPose.NEUTRAL;
		}
	}
	
	@Override
	public void m_8119_() {
		super.m_8119_();
		// Server only: a fresh listener built from the current block position is asked to update
		// its positions every tick.
		if (!f_19853_.f_46443_) {
			this.chunkListener = new ChunkLoaderListener(this, this.m_142538_());
			this.chunkListener.updatePositions();
			
			if (this.m_21573_().m_26577_()) {
				this.m_21573_().m_26569_();
			}
			System.out.println();
		}
	}
	
	@Override
	protected SoundEvent m_7515_() {
		return SoundEvents.f_11861_;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource damageSourceIn) {
		return SoundEvents.f_12579_;
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_12578_;
	}

	@Override
	public List<MobEffectInstance> getEffects() {
		// Always returns one new effect instance with duration 100 and amplifier 0.
		List<MobEffectInstance> list = new ArrayList<>();
		list.add(new MobEffectInstance(MobEffects.f_19598_, 100, 0));
		return list;
	}

	/**
	 * Looks up a structure position, builds one path toward its surface, and drives the builder
	 * there until the level's check near the builder succeeds.
	 */
	public static class MoveToNearestVillageGoal extends Goal{

		EntityBuilder builder;
		private BlockPos villagePosition;
		private Path villagePath;
		/**
		 * Consecutive ticks in which the builder's block position matched prevPos.
		 */
		private int checkTicks;
		private BlockPos prevPos;
		/**
		 * Once true, the structure lookup in m_8036_ and m_8037_ is skipped, so the search repeats
		 * only until one path has been built.
		 */
		private boolean hasPathSet;
		
		public MoveToNearestVillageGoal(EntityBuilder builder) {
			this.builder = builder;
			// The overridden m_7021_ adds MOVE to this empty set, so the goal ends up with MOVE
			// alone.
			this.m_7021_(EnumSet.noneOf(Goal.Flag.class));
		}
		
		@Override
		public boolean m_8036_() {
			if (!this.builder.f_19853_.f_46443_) {
				// The lookup runs only when the server returns a level for Level.f_46428_;
				// otherwise villagePosition keeps its previous value.
				if (this.builder.m_183503_().m_142572_().m_129880_(Level.f_46428_) != null) {

						if (!hasPathSet) {
							prevPos = this.builder.m_142538_();
							// The structure lookup starts at the builder's position and may yield
							// null, which leaves villagePosition unset and the goal unable to
							// start.
							Optional<BlockPos> opPos = Optional.ofNullable(this.builder.m_183503_().m_142572_().m_129880_(Level.f_46428_).m_8717_(StructureFeature.f_67028_, this.builder.m_142538_(), 1024, false));
							if (opPos.isPresent()) {
								// The found position is moved to its column's WORLD_SURFACE height
								// before a path is requested; if no path comes back, hasPathSet
								// stays false and the lookup repeats on the next call.
								this.villagePosition = this.builder.f_19853_.m_5452_(Heightmap.Types.WORLD_SURFACE, opPos.get());
								this.villagePath = this.builder.m_21573_().m_7864_(this.villagePosition, 1);
								hasPathSet = this.villagePath != null;
							}
						}
				}
			}
			// A known position with FOUND_VILLAGE still false is enough to start; whether a path
			// exists does not matter here.
			return this.villagePosition != null && !this.builder.hasFoundVillage();
		}
		
		@Override
		public void m_8037_() {
			
			if (!this.builder.f_19853_.f_46443_) {
				if (this.builder.m_183503_().m_142572_().m_129880_(Level.f_46428_) != null) {

					// Same lookup as in m_8036_, repeated so a path can still be built while the
					// goal is running.
					if (!hasPathSet) {
						prevPos = this.builder.m_142538_();
						Optional<BlockPos> opPos = Optional.ofNullable(this.builder.m_183503_().m_142572_().m_129880_(Level.f_46428_).m_8717_(StructureFeature.f_67028_, this.builder.m_142538_(), 1024, false));
						if (opPos.isPresent()) {
							this.villagePosition = this.builder.f_19853_.m_5452_(Heightmap.Types.WORLD_SURFACE,opPos.get());
							this.villagePath = this.builder.m_21573_().m_7864_(this.villagePosition, 1);
							hasPathSet = this.villagePath != null;
						}
					}
				}
			}

			
			// Movement happens only once both a position and a path exist; each tick re-issues the
			// move toward villagePosition at speed 1.8.
			if (!this.builder.f_19853_.f_46443_ && this.villagePosition != null && this.villagePath != null && hasPathSet) {
				this.builder.m_21573_().m_26519_(this.villagePosition.m_123341_(), this.villagePosition.m_123342_(), this.villagePosition.m_123343_(), 1.8d);
				
				// Stuck check: if the block position stays the same for 101 ticks in a row,
				// checkTicks passes 100, the navigator's m_26569_ is called and counting restarts;
				// any change of position resets the count.
				if (this.builder.m_142538_().equals(this.prevPos)) {
					this.checkTicks++;
				}else {
					this.checkTicks = 0;
				}
				prevPos = this.builder.m_142538_();
				
				if (this.checkTicks > 100) {
					this.builder.m_21573_().m_26569_();
					this.checkTicks = 0;
				}
				
				// FOUND_VILLAGE follows the level's check (with 6) at the current position on
				// every tick, so it can turn false again while this goal runs.
				this.builder.setFoundVillage(this.builder.f_19853_.m_142572_().m_129880_(Level.f_46428_).m_8736_(this.builder.m_142538_(), 6));
			}
				
		}
		
		@Override
		public void m_8056_() {}
		
		@Override
		public boolean m_8045_() {
			// Continues while a position is known and that same check still fails; unlike m_8036_
			// it ignores FOUND_VILLAGE.
			return this.villagePosition != null && !this.builder.f_19853_.m_142572_().m_129880_(Level.f_46428_).m_8736_(this.builder.m_142538_(), 6);
		}
		
		@Override
		public void m_7021_(EnumSet<Goal.Flag> flags) {
			// Adds MOVE to the caller's set in place before passing it on.
			flags.add(Goal.Flag.MOVE);
			super.m_7021_(flags);
		}
	}
	
	/**
	 * Surveys the surface of the builder's chunk plus one extra row and column, then either stores
	 * a fort marker or rejects the area and walks away.
	 */
	public static class FindReasonableAreaForFortGoal extends Goal{
		
		EntityBuilder builder;
		/**
		 * Once true, this goal never starts again, since m_8036_ requires it to be false.
		 */
		private boolean foundSuitableArea;
		private BlockPos fallback;
		/**
		 * Cleared at the start of every m_8037_ call, so the fallback target is recomputed on each
		 * rejected survey.
		 */
		boolean fallbackSet;
		
		public FindReasonableAreaForFortGoal(EntityBuilder builder) {
			this.builder = builder;
			this.m_7021_(EnumSet.noneOf(Goal.Flag.class));
		}

		@Override
		public boolean m_8036_() {
			return this.builder.hasFoundVillage() && !this.foundSuitableArea && !this.builder.getFortMarkerPosition().isPresent();
		}
		
		@Override
		public void m_8037_() {
			fallbackSet = false;
			if (!this.builder.f_19853_.f_46443_) {
				// Chunk coordinates times 16 give the block origin; chunk (2, -1), for example,
				// scans x 32..48 and z -16..0.
				ChunkPos chunkPos = this.builder.m_146902_();
				List<BlockPos> checklist = new ArrayList<BlockPos>();
				// Both loops include their end value, so each call collects 17 x 17 = 289
				// positions. Each one is the top block, just below its column's WORLD_SURFACE height.
				for (int x = chunkPos.f_45578_ * 16; x <= chunkPos.f_45578_ * 16 + 16; x++) {
					for (int z = chunkPos.f_45579_ * 16; z <= chunkPos.f_45579_ * 16 + 16; z++) {
						checklist.add(new BlockPos(x, this.builder.f_19853_.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z) - 1, z));
					}
				}
				int bad = 0;
				for (BlockPos pos : checklist) {
					// Check for if it is air, holds a fluid, or lacks a sturdy top face. If it is none of these, it is acceptable
					if (this.builder.f_19853_.m_8055_(pos).m_60795_() || !this.builder.f_19853_.m_8055_(pos).m_60819_().m_76178_() || !this.builder.f_19853_.m_8055_(pos).m_60783_(this.builder.f_19853_, pos, Direction.UP)) {
						bad++;
					}
				}
				// The share of problematic surface positions decides whether the area is used
				this.foundSuitableArea = ((float) bad / checklist.size()) <= 0.33f;
				System.out.println((float)bad/checklist.size());
				
				
				// A rejected area clears FOUND_VILLAGE, which stops this goal from starting and
				// lets MoveToNearestVillageGoal start again if it still holds a position.
				this.builder.setFoundVillage(this.foundSuitableArea);
				// In an accepted area at least two thirds of the positions have a sturdy top and
				// so match the test below; a marker is therefore always found, at the first match
				// in x-then-z order.
				if (this.foundSuitableArea) {
					for (BlockPos pos : checklist) {
						// The marker goes on the first position that is air, holds a fluid, or has a sturdy top face
						if (this.builder.f_19853_.m_8055_(pos).m_60795_() || !this.builder.f_19853_.m_8055_(pos).m_60819_().m_76178_() || this.builder.f_19853_.m_8055_(pos).m_60783_(this.builder.f_19853_, pos, Direction.UP)) {
							this.builder.setFortMarkerPosition(pos);
							return;
						}
					}
				}else {
					if (!this.fallbackSet) {
						// Fallback target is the block from m_46496_ around the chunk's m_45604_
						// and m_45605_ coordinates, lifted to WORLD_SURFACE height; the builder
						// walks there at speed 0.5.
						fallback = this.builder.f_19853_.m_5452_(Heightmap.Types.WORLD_SURFACE, this.builder.f_19853_.m_46496_(chunkPos.m_45604_(), 0, chunkPos.m_45605_(), 32));
						this.fallbackSet = true;
					}
					this.builder.m_21573_().m_26519_(fallback.m_123341_(), fallback.m_123342_(), fallback.m_123343_(), 0.5d);
				}
			}
		}
		
		@Override
		public void m_7021_(EnumSet<Goal.Flag> flags) {
			flags.add(Goal.Flag.MOVE);
			super.m_7021_(flags);
		}
		
	}

}
