/*
 * Base data provider that writes miner item-chance lists as JSON files. Each run clears the shared
 * map, lets the subclass fill it through addLists, then serializes every list with a
 * pretty-printing Gson to a path built from its key. A failed write is logged, and the loop moves
 * on to the next list.
 */
package com.alsatec.illagers_plus.datagen;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alsatec.illagers_plus.utils.MinerItemChanceList;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class MinerItemChanceProvider implements DataProvider {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final Gson GSON = (new GsonBuilder()).setPrettyPrinting().disableHtmlEscaping().create();
    private final DataGenerator generator;
    /**
     * Public so that subclasses can fill it in addLists. Keys decide the output paths, and putting
     * the same key twice overwrites the earlier list.
     */
    public final Map<ResourceLocation, MinerItemChanceList> map = new HashMap<>();

    public MinerItemChanceProvider(DataGenerator generatorIn) {
        this.generator = generatorIn;
    }

    @Override
    public void m_6865_(HashCache pCache) throws IOException {
        // Clearing first keeps a second run from writing lists left over from an earlier one.
        this.map.clear();
        this.addLists();
        Path path = this.generator.m_123916_();
        this.map.forEach((name, list) -> {
            Path file = createPath(path, name);

            try {
                // Each write sits in its own try block, so one failed save is logged and the
                // remaining lists are still written.
                DataProvider.m_123920_(GSON, pCache, list.serialize(), file);
            } catch (IOException ioexception) {
                LOGGER.error("Couldn't save miner item chances {}", file, ioexception);
            }

        });
    }

    abstract public void addLists();

    private static Path createPath(Path pRoot, ResourceLocation pId) {
        // Files land under data/.../miners_pickaxe_chance/ with a .json suffix. That is the same
        // folder name the reload listener is built to read.
        return pRoot.resolve("data/" + pId.m_135827_() + "/miners_pickaxe_chance/" + pId.m_135815_() + ".json");
    }

    /**
     * Default label; MinerItemChanceGenerator overrides it with its own string.
     */
    public String m_6055_() {
        return "MinerItemChances";
    }
}
