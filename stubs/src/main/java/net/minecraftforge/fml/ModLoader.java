// Stand-in for Forge's mod loading.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.server.Bootstrap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
	private static Dist dist;
	private static String modId;

	public static Dist getDist() {
		return dist;
	}

	public static String getModId() {
		return modId;
	}

	public static synchronized void load(Dist side) {
		if (dist != null) {
			if (dist != side) throw new IllegalStateException("Already loaded as " + dist);
			return;
		}
		dist = side;
		Bootstrap.bootStrap();
		URL descriptor = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (descriptor == null) throw new IllegalStateException("No META-INF/mods.toml on the classpath");
		try (InputStream in = descriptor.openStream()) {
			// Only the first modId in mods.toml is loaded, while Forge loads every mod the file
			// declares.
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!m.find()) throw new IllegalStateException("No modId in " + descriptor);
			modId = m.group(1);
			List<Class<?>> classes = scan(descriptor);
			IEventBus modBus = BusBuilder.builder();
			new FMLJavaModLoadingContext(modBus);
			for (Class<?> c : classes) {
				if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)) c.getDeclaredConstructor().newInstance();
			}
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId)) || !Arrays.asList(sub.value()).contains(side)) continue;
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			// Register events go to these five registries only, while Forge fires one for each
			// registry.
			modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
			modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
			modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
			modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCK_ENTITIES));
			modBus.post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new FMLCommonSetupEvent());
			// Forge also posts a dedicated-server setup event on the server, which this loader
			// never does.
			if (side == Dist.CLIENT) modBus.post(new FMLClientSetupEvent());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Couldn't construct the mod " + modId, e);
		}
	}

	private static List<Class<?>> scan(URL descriptor) throws IOException {
		Path root = Paths.get(URI.create(descriptor.toString())).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			return files.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(p -> p.endsWith(".class") && !p.startsWith("META-INF"))
					.map(p -> p.substring(0, p.length() - ".class".length()).replace('/', '.')).map(ModLoader::classFor).toList();
		}
	}

	private static Class<?> classFor(String name) {
		try {
			return Class.forName(name, false, ModLoader.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
