// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	public Level f_19853_;
	protected final Random f_19796_ = new Random();
	protected final SynchedEntityData f_19804_;
	protected UUID uuid = UUID.randomUUID();
	public int f_19797_;
	public float f_19859_;
	public float f_19860_;
	private float yRot;
	private float xRot;
	private double x;
	private double y;
	private double z;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private AABB bb;
	private final EntityDimensions dimensions;
	private boolean noGravity;
	private float eyeHeight;
	@Nullable
	private Entity.RemovalReason removalReason;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
		this.dimensions = type.m_20680_();
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		this.m_6034_(0.0D, 0.0D, 0.0D);
		this.eyeHeight = this.m_6380_(Pose.STANDING, this.dimensions);
	}

	public EntityType<?> m_6095_() {
		return this.type;
	}

	public Level m_183503_() {
		return this.f_19853_;
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return this.f_19853_.m_142572_();
	}

	public SynchedEntityData m_20088_() {
		return this.f_19804_;
	}

	public int m_142049_() {
		return this.id;
	}

	public UUID m_142081_() {
		return this.uuid;
	}

	public double m_20185_() {
		return this.x;
	}

	public double m_20186_() {
		return this.y;
	}

	public double m_20189_() {
		return this.z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		float w = this.dimensions.f_20377_ / 2.0F;
		this.bb = new AABB(x - w, y, z - w, x + w, y + this.dimensions.f_20378_, z + w);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.m_6034_(x, y, z);
		this.m_146922_(yRot);
		this.m_146926_(xRot);
		this.f_19859_ = yRot;
		this.f_19860_ = xRot;
	}

	public Vec3 m_20182_() {
		return new Vec3(this.x, this.y, this.z);
	}

	public Vec3 m_146892_() {
		return new Vec3(this.x, this.y + this.eyeHeight, this.z);
	}

	public BlockPos m_142538_() {
		return new BlockPos(this.x, this.y, this.z);
	}

	public ChunkPos m_146902_() {
		return new ChunkPos(this.m_142538_());
	}

	public BlockPos m_20097_() {
		return new BlockPos(this.x, this.y - 0.2D, this.z);
	}

	public Vec3 m_20184_() {
		return this.deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public boolean m_20068_() {
		return this.noGravity;
	}

	public AABB m_142469_() {
		return this.bb;
	}

	public float m_20205_() {
		return this.dimensions.f_20377_;
	}

	public float m_20206_() {
		return this.dimensions.f_20378_;
	}

	public float m_146908_() {
		return this.yRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public float m_146909_() {
		return this.xRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public float m_6080_() {
		return 0.0F;
	}

	public float m_20270_(Entity other) {
		return (float) Math.sqrt(this.m_20280_(other));
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20280_(Entity other) {
		return this.m_20275_(other.x, other.y, other.z);
	}

	public boolean m_20069_() {
		return !this.f_19853_.m_8055_(this.m_142538_()).m_60819_().m_76178_();
	}

	public boolean m_6084_() {
		return !this.m_146910_();
	}

	public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
		return false;
	}

	public void m_146870_() {
		this.m_142687_(Entity.RemovalReason.DISCARDED);
	}

	public void m_142687_(Entity.RemovalReason reason) {
		if (this.removalReason == null) this.removalReason = reason;
	}

	public boolean m_146910_() {
		return this.removalReason != null;
	}

	@Nullable
	public Entity.RemovalReason m_146911_() {
		return this.removalReason;
	}

	public boolean m_7307_(Entity other) {
		return this.m_5647_() != null && this.m_5647_() == other.m_5647_();
	}

	@Nullable
	public Team m_5647_() {
		// Always null in this stub, so no two entities are ever allied; the game looks the team up
		// on the scoreboard.
		return null;
	}

	public void m_6352_(Component message, UUID sender) {
	}

	public boolean m_5833_() {
		return false;
	}

	public boolean m_6087_() {
		return false;
	}

	public boolean m_5829_() {
		return false;
	}

	public boolean m_7337_(Entity other) {
		return other.m_5829_() && !this.m_7307_(other);
	}

	protected abstract void m_8097_();

	public void m_8119_() {
		this.f_19859_ = this.yRot;
		this.f_19860_ = this.xRot;
		this.f_19797_++;
	}

	protected abstract void m_7378_(CompoundTag tag);

	protected abstract void m_7380_(CompoundTag tag);

	protected float m_6380_(Pose pose, EntityDimensions dimensions) {
		return dimensions.f_20378_ * 0.85F;
	}

	/**
	 * The game builds a spawn packet here; this stub always throws.
	 */
	public Packet<?> m_5654_() {
		throw new UnsupportedOperationException("The stand-in host sends no packets");
	}

	/**
	 * Writes flat PosX to MotionZ, YRot and XRot doubles in this stub, unlike the game's Pos,
	 * Motion and Rotation lists, so saved data does not match the game's layout.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128347_("PosX", this.x);
		tag.m_128347_("PosY", this.y);
		tag.m_128347_("PosZ", this.z);
		tag.m_128347_("MotionX", this.deltaMovement.f_82479_);
		tag.m_128347_("MotionY", this.deltaMovement.f_82480_);
		tag.m_128347_("MotionZ", this.deltaMovement.f_82481_);
		tag.m_128347_("YRot", this.yRot);
		tag.m_128347_("XRot", this.xRot);
		tag.m_128362_("UUID", this.uuid);
		this.m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		this.m_7678_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"), (float) tag.m_128459_("YRot"), (float) tag.m_128459_("XRot"));
		this.deltaMovement = new Vec3(tag.m_128459_("MotionX"), tag.m_128459_("MotionY"), tag.m_128459_("MotionZ"));
		if (tag.m_128403_("UUID")) this.uuid = tag.m_128342_("UUID");
		this.m_7378_(tag);
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + "[" + this.type + " at " + String.format("%.1f, %.1f, %.1f", this.x, this.y, this.z) + "]";
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, CHANGED_DIMENSION
	}
}
