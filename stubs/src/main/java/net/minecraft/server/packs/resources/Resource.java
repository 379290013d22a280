// Stand-in for Minecraft's Resource.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;

public interface Resource extends AutoCloseable {
	InputStream m_6679_();

	@Override
	void close() throws IOException;
}
