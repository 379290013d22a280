// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x;
	private final int y;
	private final int z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getStepX() {
		return this.x;
	}

	public int getStepY() {
		return this.y;
	}

	public int getStepZ() {
		return this.z;
	}

	public static Direction fromStep(int x, int y, int z) {
		for (Direction d : values()) {
			if (d.x == x && d.y == y && d.z == z) return d;
		}
		// Unmatched steps give UP here; Minecraft's lookup by normal gives null.
		return UP;
	}
}
