// Stand-in for Minecraft's ValidationContext.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class ValidationContext {
	private final List<String> problems = new ArrayList<>();

	public void m_79357_(String problem) {
		this.problems.add(problem);
	}

	public List<String> m_79352_() {
		return this.problems;
	}
}
