// Stand-in for Minecraft's SimplePreparableReloadListener.
package net.minecraft.server.packs.resources;

import net.minecraft.util.profiling.ProfilerFiller;

public abstract class SimplePreparableReloadListener implements PreparableReloadListener {
	protected abstract Object m_5944_(ResourceManager manager, ProfilerFiller profiler);

	protected abstract void m_5787_(Object prepared, ResourceManager manager, ProfilerFiller profiler);

	@Override
	public void reload(ResourceManager manager) {
		// Runs both steps here; the game uses background executors.
		this.m_5787_(this.m_5944_(manager, ProfilerFiller.INACTIVE), manager, ProfilerFiller.INACTIVE);
	}
}
