// Stand-in for the game's data launcher.
package net.minecraft.data;

import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;

public class Main {
	public static void main(String[] args) throws Exception {
		// Takes the output folder as the first plain argument, unlike Minecraft's launcher, which
		// parses named options.
		Path output = Paths.get(args.length > 0 ? args[0] : "run/generated");
		HashCache cache = run(output);
		cache.getWritten().keySet().forEach(file -> System.out.println("wrote " + output.relativize(file)));
	}

	public static HashCache run(Path output) throws Exception {
		ModLoader.load(Dist.DEDICATED_SERVER);
		DataGenerator generator = new DataGenerator(output);
		FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
		return generator.m_123917_();
	}
}
