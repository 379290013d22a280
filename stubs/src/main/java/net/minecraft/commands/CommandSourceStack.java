// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	@Nullable
	private final Entity entity;
	private final ServerLevel level;
	private final Vec3 position;
	private final int permissionLevel;

	public CommandSourceStack(@Nullable Entity entity, ServerLevel level, Vec3 position, int permissionLevel) {
		this.entity = entity;
		this.level = level;
		this.position = position;
		this.permissionLevel = permissionLevel;
	}

	public boolean m_6761_(int level) {
		return this.permissionLevel >= level;
	}

	@Nullable
	public Entity m_81373_() {
		return this.entity;
	}

	public ServerLevel m_81372_() {
		return this.level;
	}

	public Vec3 m_81371_() {
		return this.position;
	}

	public void m_81354_(Component message, boolean broadcastToAdmins) {
		// Ignores broadcastToAdmins and drops the message when there is no entity; Minecraft also
		// relays to operators and can answer the console.
		if (this.entity != null) this.entity.m_6352_(message, Util.f_137441_);
	}

	public void m_81352_(Component message) {
		if (this.entity != null) this.entity.m_6352_(message.m_6879_().m_130940_(ChatFormatting.RED), Util.f_137441_);
	}
}
