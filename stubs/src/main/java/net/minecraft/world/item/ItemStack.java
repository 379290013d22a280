// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() {
		return this.m_41619_() ? Items.f_41852_ : this.item;
	}

	public boolean m_41619_() {
		return this == f_41583_ || this.item == null || this.item == Items.f_41852_ || this.count <= 0;
	}

	public ItemStack m_41777_() {
		if (this.m_41619_()) return f_41583_;
		ItemStack copy = new ItemStack(this.item, this.count);
		copy.tag = this.tag == null ? null : this.tag.copy();
		return copy;
	}

	public int m_41613_() {
		return this.m_41619_() ? 0 : this.count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41774_(int amount) {
		this.count -= amount;
	}

	public int m_41741_() {
		return this.m_41720_().m_41459_();
	}

	public boolean m_41763_() {
		return !this.m_41619_() && this.item.m_41462_() > 0 && (this.tag == null || !this.tag.m_128471_("Unbreakable"));
	}

	public int m_41773_() {
		return this.tag == null ? 0 : this.tag.m_128451_("Damage");
	}

	public void m_41721_(int damage) {
		this.m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	/**
	 * Unbreaking is never rolled and client-side calls are not skipped here, unlike Minecraft's
	 * hurtAndBreak; creative players are still spared.
	 */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (!this.m_41763_() || entity instanceof Player p && p.m_7500_()) return;
		this.m_41721_(this.m_41773_() + amount);
		if (this.m_41773_() >= this.item.m_41462_()) {
			onBroken.accept(entity);
			this.m_41774_(1);
			this.m_41721_(0);
		}
	}

	public boolean m_41656_(ItemStack other) {
		return other.m_41720_() == this.m_41720_();
	}

	public CompoundTag m_41783_() {
		return this.tag;
	}

	public CompoundTag m_41784_() {
		if (this.tag == null) this.tag = new CompoundTag();
		return this.tag;
	}

	public ListTag m_41785_() {
		return this.tag == null ? new ListTag() : this.tag.m_128437_("Enchantments", 10);
	}

	/**
	 * Count is written as an int here, where Minecraft stores it as a byte.
	 */
	public CompoundTag serializeNBT() {
		CompoundTag out = new CompoundTag();
		out.m_128359_("id", this.m_41720_().getRegistryName().toString());
		out.m_128405_("Count", this.m_41613_());
		if (this.tag != null) out.m_128365_("tag", this.tag.copy());
		return out;
	}

	public static ItemStack m_41712_(CompoundTag in) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id").isEmpty() ? "air" : in.m_128461_("id"))), in.m_128451_("Count"));
		if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag").copy();
		return stack.m_41619_() ? f_41583_ : stack;
	}

	@Override
	public String toString() {
		return this.m_41613_() + " " + this.m_41720_();
	}
}
