/*
 * Renders a turret head whose geometry and drawing both come from a TurretHeadItem. createLayer
 * builds the mesh from the item's own part definitions and size pair. The constructor bakes that
 * mesh back through the model set, using the item's key in ClientEvents.MLL_MAP, and pulls out the
 * "base" and "bb_main" parts. m_6494_ then hands those two parts and all render arguments to the
 * item's render method, so the layer only connects the item's shape to its drawing.
 */
package com.alsatec.illagers_plus.client.model.layer;

import com.alsatec.illagers_plus.client.model.ModelTurretHead;
import com.alsatec.illagers_plus.client.renderer.RenderTurretHead;
import com.alsatec.illagers_plus.entities.TurretEntity;
import com.alsatec.illagers_plus.events.ClientEvents;
import com.alsatec.illagers_plus.items.TurretHeadItem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class TurretHeadLayer<T extends TurretEntity, M extends ModelTurretHead<T>> extends RenderLayer<T, ModelTurretHead<T>> {
	public ResourceLocation TEXTURE;
	public final ModelPart base;
	public final ModelPart bb_main;
	public TurretHeadItem headItem;

	public TurretHeadLayer(RenderTurretHead<T, ModelTurretHead<T>> renderTurretHead, EntityModelSet modelLoader, TurretHeadItem item) {
		super(renderTurretHead);
		this.TEXTURE = item.getTurretTexture();
		// The item needs an entry in ClientEvents.MLL_MAP. The baked part must also have children
		// named exactly "base" and "bb_main", since they are fetched by these strings.
		ModelPart modelpart = modelLoader.m_171103_(ClientEvents.MLL_MAP.get(item));
		this.base = modelpart.m_171324_("base");
		this.bb_main = modelpart.m_171324_("bb_main");
		headItem = item;
	}
	
    public static LayerDefinition createLayer(TurretHeadItem item) {
        MeshDefinition meshdefinition = new MeshDefinition();
        // The item writes its parts straight into this root, so the mesh holds only what
        // getLayerDefinitions adds.
        PartDefinition partdefinition = meshdefinition.m_171576_();
        
        item.getLayerDefinitions(partdefinition);
        
        // The key and value of the item's size pair become the two integer arguments after the
        // mesh, in that order.
        return LayerDefinition.m_171565_(meshdefinition, item.getLayerDefinitionsSize().getKey(), item.getLayerDefinitionsSize().getValue());
    }

	@Override
	public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float rotationYaw, float rotationPitch) {
		// Nothing is drawn here directly; every argument is forwarded along with the two baked
		// parts.
		headItem.render(pMatrixStack, pBuffer, packedLight, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, rotationYaw, rotationPitch, bb_main, base);
	}
}
