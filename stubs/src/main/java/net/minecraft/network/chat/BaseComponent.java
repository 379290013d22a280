// Stand-in for Minecraft's BaseComponent.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public abstract class BaseComponent implements MutableComponent {
	protected final List<ChatFormatting> formats = new ArrayList<>();
	protected final List<Component> siblings = new ArrayList<>();

	public abstract String getContents();

	protected abstract BaseComponent plainCopy();

	public List<ChatFormatting> getFormats() {
		return this.formats;
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder(this.getContents());
		this.siblings.forEach(s -> sb.append(s.getString()));
		return sb.toString();
	}

	@Override
	public MutableComponent m_6879_() {
		BaseComponent copy = this.plainCopy();
		copy.formats.addAll(this.formats);
		this.siblings.forEach(s -> copy.siblings.add(s.m_6879_()));
		return copy;
	}

	@Override
	public MutableComponent m_130940_(ChatFormatting format) {
		this.formats.add(format);
		return this;
	}

	@Override
	public MutableComponent m_7220_(Component sibling) {
		this.siblings.add(sibling);
		return this;
	}

	/**
	 * Returns the plain string, whereas Minecraft prints the component's structure, siblings and
	 * style.
	 */
	@Override
	public String toString() {
		return this.getString();
	}
}
