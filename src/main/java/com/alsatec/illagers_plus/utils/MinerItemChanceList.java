/*
 * Holds a named list of item-and-chance entries and converts it to and from JSON shaped as
 * {"entries":[{"item":...,"chance":...}]}. Each item is written by its registry name and read back
 * through ForgeRegistries.ITEMS. The chance is the weight MinerItemChanceHandler uses when it
 * copies these entries into its map.
 */
package com.alsatec.illagers_plus.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class MinerItemChanceList{
    private ResourceLocation namespace;
    private List<MinerItemChanceEntry> entries = new ArrayList<>();
    public MinerItemChanceList(ResourceLocation namespace) {
        this.namespace = namespace;
    }

    /**
     * Appends in the order given; an item passed twice stays as two entries here.
     */
    public void addEntries(MinerItemChanceEntry... entries) {
        this.entries.addAll(Arrays.asList(entries));
    }

    public JsonObject serialize() {
        JsonObject master = new JsonObject();
        JsonArray entryArray = new JsonArray();
        for (MinerItemChanceEntry e : entries) {
            entryArray.add(e.serializeEntry());
        }
        master.add("entries", entryArray);
        return master;
    }

    /**
     * Entries are appended to any already held, so deserializing the same object twice doubles
     * them. An element that is not a JSON object fails the cast with ClassCastException.
     */
    public void deserialize(JsonObject object) {
        JsonArray list = object.getAsJsonArray("entries");
        for (int i = 0; i < list.size(); i++) {
            JsonObject entryObject = (JsonObject) list.get(i);
            String name = entryObject.get("item").getAsString();
            entries.add(new MinerItemChanceEntry(ForgeRegistries.ITEMS.getValue(new ResourceLocation(name)), entryObject.get("chance").getAsInt()));
        }
    }

    public List<MinerItemChanceEntry> getEntries() {
        return entries;
    }

    public ResourceLocation getNamespace() {
        return namespace;
    }

    public static class MinerItemChanceEntry {
        private Item item;
        private int chance;
        public MinerItemChanceEntry(Item item, int chance) {
            this.item = item;
            this.chance = chance;
        }

        public Item getItem() {
            return item;
        }
        public void setItem(Item item) {
            this.item = item;
        }

        public int getChance() {
            return chance;
        }
        public void setChance(int chance) {
            this.chance = chance;
        }

        public JsonObject serializeEntry() {
            JsonObject entryElement = new JsonObject();
            // An item with a null registry name cannot be written by name, so serialization stops
            // with IllegalArgumentException instead of emitting an entry.
            if (this.item.getRegistryName() != null) {
                entryElement.addProperty("item", this.item.getRegistryName().toString());
                entryElement.addProperty("chance", this.chance);
                return entryElement;
            }else {
                throw new IllegalArgumentException("Items cannot be null!");
            }
        }

        /**
         * Overwrites both fields of this entry in place, whereas the list's deserialize builds new
         * entries; the chance is read before the item lookup.
         */
        public void deserializeEntry(JsonObject object) {
            String name = object.get("item").getAsString();
            this.chance = object.get("chance").getAsInt();
            item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
        }
    }
}
