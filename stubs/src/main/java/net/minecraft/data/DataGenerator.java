// Stand-in for Minecraft's DataGenerator.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DataGenerator {
	private static final Logger LOGGER = LogManager.getLogger();
	private final Path outputFolder;
	private final List<DataProvider> providers = new ArrayList<>();

	public DataGenerator(Path outputFolder) {
		this.outputFolder = outputFolder;
	}

	public Path m_123916_() {
		return this.outputFolder;
	}

	public void m_123914_(DataProvider provider) {
		this.providers.add(provider);
	}

	public HashCache m_123917_() throws IOException {
		// Hashes stay in memory, unlike Minecraft, which loads and saves a cache file and removes
		// stale outputs.
		HashCache cache = new HashCache();
		for (DataProvider provider : this.providers) {
			LOGGER.info("Starting provider: {}", provider.m_6055_());
			provider.m_6865_(cache);
		}
		return cache;
	}
}
