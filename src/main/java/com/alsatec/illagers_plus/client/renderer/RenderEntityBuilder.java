/*
 * Draws every EntityBuilder with a ModelBuilder baked from BUILDER_LAYER and one fixed texture,
 * with a shadow radius of 0.5.
 */
package com.alsatec.illagers_plus.client.renderer;

import com.alsatec.illagers_plus.client.model.ModelBuilder;
import com.alsatec.illagers_plus.entities.EntityBuilder;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderEntityBuilder extends IllagerRenderer<EntityBuilder> {
	/**
	 * The constructor bakes its model from this key, so the layer definition has to be known under
	 * the same key before any renderer is built.
	 */
	public static final ModelLayerLocation BUILDER_LAYER = new ModelLayerLocation(new ResourceLocation("illagers_plus", "builder"), "main");
	private static final ResourceLocation TEXTURE = new ResourceLocation("illagers_plus", "textures/entity/builder.png");

	public RenderEntityBuilder(EntityRendererProvider.Context context) {
		super(context, new ModelBuilder<>(context.m_174023_(BUILDER_LAYER)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(EntityBuilder entity) {
		return TEXTURE;
	}
}
