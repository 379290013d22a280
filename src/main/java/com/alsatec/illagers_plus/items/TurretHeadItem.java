/*
 * Abstract base for turret head items: subclasses supply the head's model layout, texture, stats,
 * ammo filter and firing action, and this class turns those into the item's tooltip. The tooltip
 * method calls the stat methods and validAmmo() each time it runs, so it shows whatever they
 * return at that moment. The ammo section comes from testing every item in the Forge item registry
 * against validAmmo(). Subclasses can put an extra line at the top of the tooltip by overriding
 * lore().
 */
package com.alsatec.illagers_plus.items;

import com.alsatec.illagers_plus.entities.TurretEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each concrete subclass is one kind of turret head; its stats and behavior come only from the
 * abstract methods below.
 */
public abstract class TurretHeadItem extends Item {
	
	public TurretHeadItem(Properties properties) {
		super(properties);
	}
	
	/** This is where you create the model for the turret head. It can be anything, but it should be animatable **/
	public abstract void getLayerDefinitions(PartDefinition partdefinition);
	
	/** This sets the Texture Width and Height for the Layer Definition **/
	public abstract Map.Entry<Integer, Integer> getLayerDefinitionsSize();
	
	/**
	 * Receives the entity being drawn plus two model parts, modelRenderer and base, so the head
	 * can position its own parts each frame from the animation inputs.
	 */
	public abstract void render(PoseStack matrixStack, MultiBufferSource buffer, int lightIn, TurretEntity entity, float limbSwingIn, float limbSwingAmountIn, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, ModelPart modelRenderer, ModelPart base);
	
	/** This is a predicate for the items this turret head accepts as ammo **/
	public abstract Predicate<Item> validAmmo();
	
	/**
	 * The stat values below are printed raw in the tooltip with String.valueOf, so a float such as
	 * 1.5F shows as "1.5" and an int shows with no decimals.
	 */
	public abstract ResourceLocation getTurretTexture();
	public abstract float turningSpeed();
	public abstract int reloadDelay();
	public abstract int targetRange();
	public abstract int power();
	public abstract float durability();
	
	/** This is what the turret head should do when it shoots at a target **/
	public abstract void onShoot(ItemStack stack, Level worldIn, TurretEntity turret, Vec3 target);
	
	@Override
	public void m_7373_(ItemStack stack, Level level, List<Component> components, TooltipFlag tooltip) {
		// lore() is called once to test and again to read the value, so an override should return
		// the same result both times for the same arguments.
		if (this.lore(stack, level, components, tooltip).isPresent()) {
			components.add(this.lore(stack, level, components, tooltip).get());
		}
		// Each stat line is a blue label with the value appended in dark blue as a separate
		// component.
		components.add(new TextComponent("Turning Speed: ").m_130940_(ChatFormatting.BLUE).m_7220_(new TextComponent(String.valueOf(this.turningSpeed())).m_130940_(ChatFormatting.DARK_BLUE)));
		components.add(new TextComponent("Reload Delay: ").m_130940_(ChatFormatting.BLUE).m_7220_(new TextComponent(String.valueOf(this.reloadDelay())).m_130940_(ChatFormatting.DARK_BLUE)));
		components.add(new TextComponent("Target Range: ").m_130940_(ChatFormatting.BLUE).m_7220_(new TextComponent(String.valueOf(this.targetRange())).m_130940_(ChatFormatting.DARK_BLUE)));
		components.add(new TextComponent("Power Cost: ").m_130940_(ChatFormatting.BLUE).m_7220_(new TextComponent(String.valueOf(this.power())).m_130940_(ChatFormatting.DARK_BLUE)));
		components.add(new TextComponent("Durability: ").m_130940_(ChatFormatting.BLUE).m_7220_(new TextComponent(String.valueOf(this.durability())).m_130940_(ChatFormatting.DARK_BLUE)));

		// The header sits on its own line; the matching item names follow as separate lines.
		components.add(new TextComponent("Ammo Type: ").m_130940_(ChatFormatting.BLUE));
		List<Item> valids = new ArrayList<>();
		// Every registered item is tested on every tooltip build, so this loop grows with the size
		// of the whole item registry, mods included.
		for (Item item : ForgeRegistries.ITEMS) {
			if (this.validAmmo().test(item)) {
				valids.add(item);
			}
		}
		// At most seven names are listed. With 10 matches, the first 7 in registry order are
		// shown, followed by "3 more...". With no matches, only the header and the separator
		// appear.
		if (valids.size() <= 7) {
			for (int i=0; i<valids.size(); i++) {
				components.add(new TextComponent("-" + valids.get(i).getRegistryName().toString()).m_130940_(ChatFormatting.DARK_GRAY));
			}
		} else {
			for (int i=0; i<7; i++) {
				components.add(new TextComponent("-" + valids.get(i).getRegistryName().toString()).m_130940_(ChatFormatting.DARK_GRAY));
			}
			// Both formats are applied in turn, so the overflow line is dark gray and italic.
			components.add(new TextComponent((valids.size() - 7) + " more...").m_130940_(ChatFormatting.DARK_GRAY).m_130940_(ChatFormatting.ITALIC));
		}
		// Closes the turret head's block of tooltip lines.
		components.add(new TextComponent("<----->").m_130940_(ChatFormatting.BLUE));
	}
	
	/** This determines if the Turret Head Item should have extra details to display when hovering over the item **/
	public Optional<MutableComponent> lore(ItemStack stack, Level level, List<Component> components, TooltipFlag tooltip) {
		return Optional.empty();
	}
}
