/*
 * Draws an ItemProjectile as the item stack it carries, scaled up by 2. The stack comes from
 * getParentItem, and an empty stack draws nothing of its own. If MapItem finds map data for the
 * stack, its map contents go through the game renderer's map path; otherwise the item is drawn
 * with the FIXED transform at half size. All of these transforms come after m_85836_ and before
 * m_85849_, and the inherited m_7392_ runs afterwards in every case.
 */
package com.alsatec.illagers_plus.client.renderer;

import com.alsatec.illagers_plus.entities.ItemProjectile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class RenderItemProjectile extends EntityRenderer<ItemProjectile> {
	private static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("textures/entity/enderdragon/dragon_fireball.png");
	private static final RenderType RENDER_TYPE = RenderType.m_110458_(TEXTURE_LOCATION);
	private final Minecraft minecraft;
	private final ItemRenderer itemRenderer;

	public RenderItemProjectile(EntityRendererProvider.Context context) {
		super(context);
		this.minecraft = Minecraft.m_91087_();
		this.itemRenderer = context.m_174025_();
	}

	@Override
	protected int m_6086_(ItemProjectile entityIn, BlockPos pos) {
		// Returns 15 for every projectile and position; neither argument is read.
		return 15;
	}

	@Override
	public void m_7392_(ItemProjectile entity, float entityYaw, float partialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
		pMatrixStack.m_85836_();
		pMatrixStack.m_85841_(2.0F, 2.0F, 2.0F);
		ItemStack itemstack = entity.getParentItem();
		minecraft.m_91289_();
		if (!itemstack.m_41619_()) {
			MapItemSavedData mapdata = MapItem.m_42853_(itemstack, entity.f_19853_);
			pMatrixStack.m_85837_(0.0D, 0.125D, 0.0D);
			if (mapdata != null) {
				pMatrixStack.m_85845_(Vector3f.f_122227_.m_122240_(180.0F));
				// 0.0078125 is 1/128, and with the earlier factor of 2 the net scale is 2/128 =
				// 1/64. The -64 shift below therefore moves 64 / 64 = 1 unit on x and y in the
				// rotated frame before scaling. The -1 on z moves only 1/64 of a unit.
				float scale = 0.0078125F;
				pMatrixStack.m_85841_(scale, scale, scale);
				pMatrixStack.m_85837_(-64.0F, -64.0F, 0.0F);
				Integer mapId = MapItem.m_151131_(itemstack);
				pMatrixStack.m_85837_(0.0F, 0.0F, -1.0F);
				if (mapdata != null) {
					this.minecraft.f_91063_.m_109151_().m_168771_(pMatrixStack, pBuffer, mapId, mapdata, true, pPackedLight);
				}
			}
			else {
				// Together with the outer factor of 2, the net scale of the item is 2 * 0.5 = 1.
				pMatrixStack.m_85841_(0.5F, 0.5F, 0.5F);
				this.itemRenderer.m_174269_(itemstack, ItemTransforms.TransformType.FIXED, pPackedLight, OverlayTexture.f_118083_, pMatrixStack, pBuffer, entity.m_142049_());
			}
		}
		pMatrixStack.m_85849_();
		// The inherited m_7392_ runs for every projectile, whether the stack was empty, a map, or
		// another item.
		super.m_7392_(entity, entityYaw, partialTicks, pMatrixStack, pBuffer, pPackedLight);
	}

	@Override
	public ResourceLocation m_5478_(ItemProjectile entity) {
		return TEXTURE_LOCATION;
	}
}
