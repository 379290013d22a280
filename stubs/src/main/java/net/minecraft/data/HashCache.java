// Stand-in for Minecraft's HashCache.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class HashCache {
	private final Map<Path, String> written = new LinkedHashMap<>();

	public void m_123940_(Path file, String hash) {
		this.written.put(file, hash);
	}

	public Map<Path, String> getWritten() {
		return this.written;
	}
}
