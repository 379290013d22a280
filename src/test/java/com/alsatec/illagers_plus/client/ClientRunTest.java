/*
 * Runs the client once and checks its draw log. It covers each turret head texture's vertex count,
 * the miner and both projectiles, the turret screen's centred background, and the railgun layer's
 * barrel children. It also checks that every texture file is on the classpath.
 */
package com.alsatec.illagers_plus.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

class ClientRunTest {
	@Test
	void eachEntityDrawsItsOwnModelAndTheTurretScreenDrawsItsBackgroundCentred() {
		List<String> drawn = Main.run();
		// The whole log is the message of this first assert, so a failure shows everything that
		// was drawn.
		assertTrue(drawn.contains("illagers_plus:turret_head drew 48 vertices of illagers_plus:textures/entity/turrethead.png;"), drawn.toString());
		assertTrue(drawn.contains("illagers_plus:turret_head drew 32 vertices of illagers_plus:textures/entity/fireworklauncher.png;"));
		assertTrue(drawn.contains("illagers_plus:turret_head drew 64 vertices of illagers_plus:textures/entity/railgun.png;"));
		// The miner's vertex count is matched by a pattern rather than a fixed number.
		assertTrue(drawn.stream().anyMatch(line -> line.matches("illagers_plus:miner drew [0-9]+ vertices of illagers_plus:textures/entity/miner.png;")));
		assertTrue(drawn.stream().anyMatch(line -> line.startsWith("illagers_plus:item_projectile drew 4 vertices")));
		assertTrue(drawn.stream().anyMatch(line -> line.startsWith("illagers_plus:railgun_slug drew 4 vertices")));
		// The background is centred on a 427 by 240 screen. With integer division, x is (427 -
		// 176) / 2 = 125 and y is (240 - 166) / 2 = 37.
		assertTrue(drawn.contains("screen drew Drawn[what=illagers_plus:textures/gui/turret_menu.png, x=" + (427 - 176) / 2 + ", y=" + (240 - 166) / 2 + ", width=176, height=166]"));
		// The railgun layer's bb_main must hold exactly two child parts.
		assertEquals(2, Main.boot().layers().get(new ModelLayerLocation(new ResourceLocation("illagers_plus", "railgun"), "main")).m_171564_().m_171324_("bb_main").getChildren().size());
		for (String texture : List.of("entity/turrethead", "entity/fireworklauncher", "entity/railgun", "entity/miner", "entity/builder", "gui/turret_menu")) {
			// The lookup starts at the classpath root, so each path lies under
			// /assets/illagers_plus/textures.
			assertNotNull(getClass().getResource("/assets/illagers_plus/textures/" + texture + ".png"), texture);
		}
	}
}
