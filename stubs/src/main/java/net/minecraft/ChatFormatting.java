// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
	/**
	 * Only eight of the game's codes.
	 */
	DARK_BLUE('1'), DARK_GRAY('8'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), ITALIC('o');

	private final char code;

	ChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + this.code;
	}
}
