/*
 * Draws the turret container's screen by placing one background texture centred on the screen and
 * drawing no labels. The frame method wraps the inherited m_6305_ between two calls of its own.
 */
package com.alsatec.illagers_plus.client.gui;

import com.alsatec.illagers_plus.containers.TurretMenuContainer;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class TurretMenuScreen extends AbstractContainerScreen<TurretMenuContainer> {

    /**
     * Texture from the illagers_plus namespace. m_7286_ binds it to slot 0 before drawing it.
     */
    private static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("illagers_plus", "textures/gui/turret_menu.png");

    public TurretMenuScreen(TurretMenuContainer turretContainer, Inventory inventory, Component title)
    {
        super(turretContainer, inventory, title);
    }

    @Override
    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // m_7333_ runs before the inherited m_6305_, and m_7025_ runs after it with the same mouse
        // coordinates.
        this.m_7333_(matrixStack);
        super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
        this.m_7025_(matrixStack, mouseX, mouseY);
    }

    @Override
    protected void m_7027_(PoseStack matrixStack, int mouseX, int mouseY)
    {
    	// No labels are drawn on this screen.
    }

    @Override
    protected void m_7286_(PoseStack pPoseStack, float pPartialTick, int pMouseX, int pMouseY) {
    	RenderSystem.m_157427_(GameRenderer::m_172817_);
    	 RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
    	RenderSystem.m_157456_(0, CONTAINER_BACKGROUND);
        // Centres the image: relX is half the difference of f_96543_ and f_97726_, so 400 and 176
        // give (400 - 176) / 2 = 112. relY works the same way on the other pair of fields.
        int relX = (this.f_96543_ - this.f_97726_) / 2;
        int relY = (this.f_96544_ - this.f_97727_) / 2;
        this.m_93228_(pPoseStack, relX, relY, 0, 0, this.f_97726_, this.f_97727_);
    }
    
  
}
