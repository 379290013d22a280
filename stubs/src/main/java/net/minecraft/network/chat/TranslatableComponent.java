// Stand-in for Minecraft's TranslatableComponent.
package net.minecraft.network.chat;

public class TranslatableComponent extends BaseComponent {
	private final String key;

	public TranslatableComponent(String key) {
		this.key = key;
	}

	public String getKey() {
		return this.key;
	}

	/**
	 * getString shows the raw key; Minecraft shows its translation.
	 */
	@Override
	public String getContents() {
		return this.key;
	}

	@Override
	protected BaseComponent plainCopy() {
		return new TranslatableComponent(this.key);
	}
}
