// Stand-in for Minecraft's ThrowableItemProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class ThrowableItemProjectile extends Projectile implements ItemSupplier {
	private static final EntityDataAccessor<ItemStack> DATA_ITEM_STACK = SynchedEntityData.m_135353_(ThrowableItemProjectile.class, EntityDataSerializers.f_135033_);

	protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
		this.f_19804_.m_135372_(DATA_ITEM_STACK, ItemStack.f_41583_);
	}

	protected abstract Item m_7881_();

	/**
	 * The stack is not saved with the entity here, unlike Minecraft's throwable.
	 */
	public void m_37446_(ItemStack stack) {
		ItemStack copy = stack.m_41777_();
		copy.m_41764_(1);
		this.f_19804_.m_135381_(DATA_ITEM_STACK, copy);
	}

	@Override
	public ItemStack m_7846_() {
		ItemStack stack = this.f_19804_.m_135370_(DATA_ITEM_STACK);
		return stack.m_41619_() ? new ItemStack(this.m_7881_()) : stack;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		HitResult hit = ProjectileUtil.m_37294_(this, this::m_5603_);
		if (hit.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hit)) this.m_6532_(hit);
		Vec3 motion = this.m_20184_();
		this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
		this.m_37283_();
		// Drag is always 0.99 and gravity a fixed 0.03 here. Minecraft's throwable slows to 0.8 in
		// water and lets each subclass set its gravity.
		this.m_20256_(motion.m_82490_(0.99D).m_82520_(0.0D, this.m_20068_() ? 0.0D : -0.03D, 0.0D));
	}
}
