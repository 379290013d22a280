// Stand-in for Minecraft's Bootstrap.
package net.minecraft.server;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
	private static boolean isBootstrapped;

	public static void bootStrap() {
		if (isBootstrapped) return;
		isBootstrapped = true;
		for (Class<?> registrar : new Class<?>[] {Blocks.class, Items.class, SoundEvents.class, MobEffects.class, Attributes.class, EntityType.class, DefaultAttributes.class, Enchantments.class}) {
			try {
				// Only forces static initialization of these classes; Minecraft's bootstrap does
				// much more registration.
				Class.forName(registrar.getName(), true, registrar.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
