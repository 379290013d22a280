// Stand-in for Forge's GatherDataEvent.
package net.minecraftforge.forge.event.lifecycle;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
	private final DataGenerator generator;
	private final ExistingFileHelper existingFileHelper;
	private final boolean server;
	private final boolean client;

	public GatherDataEvent(DataGenerator generator, ExistingFileHelper existingFileHelper, boolean server, boolean client) {
		this.generator = generator;
		this.existingFileHelper = existingFileHelper;
		this.server = server;
		this.client = client;
	}

	public DataGenerator getGenerator() {
		return this.generator;
	}

	public ExistingFileHelper getExistingFileHelper() {
		return this.existingFileHelper;
	}

	public boolean includeServer() {
		return this.server;
	}

	public boolean includeClient() {
		return this.client;
	}
}
