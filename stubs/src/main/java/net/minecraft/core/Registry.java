// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> {
	public static final Registry<Enchantment> f_122825_ = new Registry<>(ForgeRegistries.ENCHANTMENTS);
	private final IForgeRegistry<T> entries;

	private Registry(IForgeRegistry<T> entries) {
		this.entries = entries;
	}

	public Optional<T> m_6612_(ResourceLocation id) {
		return id != null && this.entries.containsKey(id) ? Optional.of(this.entries.getValue(id)) : Optional.empty();
	}
}
