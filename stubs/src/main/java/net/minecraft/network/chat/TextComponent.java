// Stand-in for Minecraft's TextComponent.
package net.minecraft.network.chat;

public class TextComponent extends BaseComponent {
	private final String text;

	public TextComponent(String text) {
		this.text = text;
	}

	@Override
	public String getContents() {
		return this.text;
	}

	@Override
	protected BaseComponent plainCopy() {
		return new TextComponent(this.text);
	}
}
