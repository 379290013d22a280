/*
 * Draws every EntityMiner with a ModelMiner baked from MINER_LAYER and one fixed texture, with a
 * shadow radius of 0.5.
 */
package com.alsatec.illagers_plus.client.renderer;

import com.alsatec.illagers_plus.client.model.ModelMiner;
import com.alsatec.illagers_plus.entities.EntityMiner;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderEntityMiner extends IllagerRenderer<EntityMiner> {
	/**
	 * The constructor bakes its model from this key, so the layer definition has to be known under
	 * the same key before any renderer is built.
	 */
	public static final ModelLayerLocation MINER_LAYER = new ModelLayerLocation(new ResourceLocation("illagers_plus", "miner"), "main");
	private static final ResourceLocation TEXTURE = new ResourceLocation("illagers_plus", "textures/entity/miner.png");

	public RenderEntityMiner(EntityRendererProvider.Context context) {
		super(context, new ModelMiner<>(context.m_174023_(MINER_LAYER)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(EntityMiner entity) {
		return TEXTURE;
	}
}
