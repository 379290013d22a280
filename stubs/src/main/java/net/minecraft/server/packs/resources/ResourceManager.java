// Stand-in for Minecraft's ResourceManager.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.util.Collection;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
	Resource m_142591_(ResourceLocation id) throws IOException;

	Collection<ResourceLocation> listResources(String directory, Predicate<String> filter);
}
