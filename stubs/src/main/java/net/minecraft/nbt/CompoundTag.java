// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Returns the tag just stored, whereas Minecraft returns the tag previously under the key, or
	 * null.
	 */
	public Tag m_128365_(String key, Tag tag) {
		this.values.put(key, tag);
		return tag;
	}

	public CompoundTag m_128469_(String key) {
		return this.values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/**
	 * The type argument is ignored here; Minecraft returns an empty list when the stored list
	 * holds another element type.
	 */
	public ListTag m_128437_(String key, int type) {
		return this.values.get(key) instanceof ListTag l ? l : new ListTag();
	}

	public void m_128405_(String key, int value) {
		this.values.put(key, value);
	}

	public int m_128451_(String key) {
		return this.values.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public void m_128347_(String key, double value) {
		this.values.put(key, value);
	}

	public double m_128459_(String key) {
		return this.values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public void m_128379_(String key, boolean value) {
		this.values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean m_128471_(String key) {
		return this.m_128451_(key) != 0;
	}

	public void m_128359_(String key, String value) {
		this.values.put(key, value);
	}

	public String m_128461_(String key) {
		return this.values.get(key) instanceof String s ? s : "";
	}

	public void m_128362_(String key, UUID uuid) {
		long most = uuid.getMostSignificantBits(), least = uuid.getLeastSignificantBits();
		this.values.put(key, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
	}

	public boolean m_128403_(String key) {
		return this.values.get(key) instanceof int[] a && a.length == 4;
	}

	public UUID m_128342_(String key) {
		int[] a = (int[]) this.values.get(key);
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	public boolean m_128441_(String key) {
		return this.values.containsKey(key);
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		this.values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.copy() : v instanceof int[] a ? a.clone() : v));
		return copy;
	}
}
