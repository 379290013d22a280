// Stand-in for Minecraft's MultiPackResourceManager.
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public class MultiPackResourceManager implements ResourceManager {
	private final List<Path> roots;

	public MultiPackResourceManager(List<Path> roots) {
		this.roots = roots;
	}

	/**
	 * Not in the game's class: each classpath data folder's parent becomes a root, in class loader
	 * order.
	 */
	public static MultiPackResourceManager fromClasspath() {
		List<Path> roots = new ArrayList<>();
		try {
			for (URL url : Collections.list(MultiPackResourceManager.class.getClassLoader().getResources("data"))) {
				roots.add(Paths.get(url.toURI()).getParent());
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Can't read the classpath's data folders", e);
		}
		return new MultiPackResourceManager(roots);
	}

	@Override
	public Resource m_142591_(ResourceLocation id) throws IOException {
		for (int i = this.roots.size() - 1; i >= 0; i--) {
			Path file = this.roots.get(i).resolve("data").resolve(id.m_135827_()).resolve(id.m_135815_());
			if (Files.isRegularFile(file)) {
				InputStream in = Files.newInputStream(file);
				return new Resource() {
					@Override
					public InputStream m_6679_() {
						return in;
					}

					@Override
					public void close() throws IOException {
						in.close();
					}
				};
			}
		}
		throw new FileNotFoundException(id.toString());
	}

	@Override
	public Collection<ResourceLocation> listResources(String directory, Predicate<String> filter) {
		Collection<ResourceLocation> found = new TreeSet<>();
		for (Path root : this.roots) {
			Path data = root.resolve("data");
			if (!Files.isDirectory(data)) continue;
			try (Stream<Path> namespaces = Files.list(data)) {
				for (Path namespace : namespaces.toList()) {
					Path folder = namespace.resolve(directory);
					if (!Files.isDirectory(folder)) continue;
					try (Stream<Path> files = Files.walk(folder)) {
						files.filter(Files::isRegularFile).map(f -> namespace.relativize(f).toString().replace('\\', '/')).filter(filter)
								.forEach(path -> found.add(new ResourceLocation(namespace.getFileName().toString().replace("/", ""), path)));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return found;
	}
}
