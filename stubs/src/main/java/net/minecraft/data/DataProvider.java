// Stand-in for Minecraft's DataProvider.
package net.minecraft.data;

import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public interface DataProvider {
	void m_6865_(HashCache cache) throws IOException;

	String m_6055_();

	static void m_123920_(Gson gson, HashCache cache, JsonElement json, Path path) throws IOException {
		String text = gson.toJson(json);
		Files.createDirectories(path.getParent());
		// Always rewrites the file; Minecraft skips the write when the cached hash matches.
		Files.writeString(path, text, StandardCharsets.UTF_8);
		cache.m_123940_(path, Hashing.sha1().hashString(text, StandardCharsets.UTF_8).toString());
	}
}
