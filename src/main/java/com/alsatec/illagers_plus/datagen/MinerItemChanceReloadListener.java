/*
 * Loads miner item-chance lists from JSON resources in the miners_pickaxe_chance folder when
 * resources reload. Each parsed object becomes a MinerItemChanceList and is passed through
 * ModEventFactory.onMinerItemsLoad. The list that call returns is stored in an immutable map keyed
 * by resource id. Once the map is built, it is published to IllagersPlus.minerItemChanceListMap,
 * and only then is MinerItemChanceHandler.init() called, so the handler sees the new tables.
 */
package com.alsatec.illagers_plus.datagen;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.alsatec.illagers_plus.IllagersPlus;
import com.alsatec.illagers_plus.events.ModEventFactory;
import com.alsatec.illagers_plus.utils.MinerItemChanceHandler;
import com.alsatec.illagers_plus.utils.MinerItemChanceList;

import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MinerItemChanceReloadListener extends SimpleJsonResourceReloadListener {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final Gson GSON = (new GsonBuilder()).setPrettyPrinting().disableHtmlEscaping().create();
    /**
     * Starts empty and is replaced as a whole on each apply rather than changed in place.
     */
    public Map<ResourceLocation, MinerItemChanceList> tables = ImmutableMap.of();

    public MinerItemChanceReloadListener() {
        super(GSON, "miners_pickaxe_chance");
    }

    public MinerItemChanceList get(ResourceLocation name) {
        // A new empty list is built on every miss, so an unknown id yields an empty list instead
        // of null.
        return this.tables.getOrDefault(name, new MinerItemChanceList(new ResourceLocation("empty")));
    }

    protected void apply(Map<ResourceLocation, JsonElement> resMap, ResourceManager manager, ProfilerFiller filler) {
        ImmutableMap.Builder<ResourceLocation, MinerItemChanceList> builder = ImmutableMap.builder();

        resMap.forEach((resourcelocation, jsonElement) -> {
            // The opened resource is closed by try-with-resources. The list itself is parsed from
            // jsonElement.
            try(Resource res = manager.m_142591_(getPreparedPath(resourcelocation))) {
                MinerItemChanceList mlist = new MinerItemChanceList(resourcelocation);
                // getAsJsonObject throws if the element is not a JSON object; the catch below then
                // skips this id.
                mlist.deserialize(jsonElement.getAsJsonObject());
                // What gets stored is the event hook's return value, not necessarily mlist itself.
                builder.put(resourcelocation, ModEventFactory.onMinerItemsLoad(resourcelocation.m_135827_(), mlist, this));
            } catch (Exception exception) {
                // Any failure drops only this id; the other lists still load.
                MinerItemChanceReloadListener.LOGGER.error("Couldn't parse miner list {}", resourcelocation, exception);
            }

        });

        this.tables = builder.build();
        // The static field points at the same immutable map, so both readers see one snapshot per
        // reload.
        IllagersPlus.minerItemChanceListMap = tables;
        MinerItemChanceHandler.init();
    }

    public static JsonElement serialize(MinerItemChanceList list){
        return GSON.toJsonTree(list);
    }

    public Set<ResourceLocation> getIds() {
        return this.tables.keySet();
    }

    /**
     * Forwards the untyped prepared data to apply, cast to the map type.
     */
    protected void m_5787_(Object o, ResourceManager manager, ProfilerFiller filler) {
        apply((Map) o, manager, filler);
    }
}
