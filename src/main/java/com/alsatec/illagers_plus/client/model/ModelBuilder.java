/*
 * Illager model for EntityBuilder. Its layer is IllagerModel's stock layer definition, returned
 * without changes, and the model adds nothing to the illager parts.
 */
package com.alsatec.illagers_plus.client.model;

import com.alsatec.illagers_plus.entities.EntityBuilder;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class ModelBuilder<T extends EntityBuilder> extends IllagerModel<T> {

	public ModelBuilder(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		return IllagerModel.m_170689_();
	}
}
