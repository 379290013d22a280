/*
 * A turret head that fires firework rockets from its ammo slot. It fills the TurretHeadItem hooks
 * with a two-part model on a 64 by 64 texture, a render that pitches only bb_main, an ammo test
 * that accepts a single item, and fixed timing, range, power and durability values. onShoot spawns
 * a rocket built from the slot stack, plays a sound, removes one item and restarts the reload.
 */
package com.alsatec.illagers_plus.items;

import com.alsatec.illagers_plus.entities.TurretEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FireworkLauncherItem extends TurretHeadItem{

    public FireworkLauncherItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void getLayerDefinitions(PartDefinition partdefinition) {
        // Both parts use the same PartPose.m_171419_(0, 24, 0), so they share one origin.
        partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-4.0F, -12.0F, -8.0F, 8.0F, 8.0F, 16.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 24).m_171488_(-8.0F, -7.0F, 0.0F, 16.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        partdefinition.m_171599_("base", CubeListBuilder.m_171558_()
                .m_171514_(0, 26).m_171488_(-5.0F, -6.0F, -3.0F, 1.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(4.0F, -6.0F, -3.0F, 1.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
    }

    @Override
    public void render(PoseStack stack, MultiBufferSource buffer, int light, TurretEntity entity, float limbSwing,
                float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
                float headPitch, ModelPart bb_main, ModelPart base) {
        // Nothing is drawn unless m_6084_ on the entity is true.
        if (entity.m_6084_()) {
            // Both parts draw into one vertex consumer bound to the texture from getTurretTexture.
            VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110458_(getTurretTexture()));
            // Converts the entity's m_146909_ angle from degrees to radians; for example, 45
            // becomes about 0.785. Only bb_main gets it, so base keeps its pose.
            bb_main.f_104203_ = entity.m_146909_() * ((float)Math.PI / 180F);
            base.m_104301_(stack, vertexconsumer, light, OverlayTexture.f_118083_);
            bb_main.m_104301_(stack, vertexconsumer, light, OverlayTexture.f_118083_);
        }
    }

    @Override
    public Predicate<Item> validAmmo() {
        return new Predicate<Item>() {
            @Override
            public boolean test(Item item) {
                // Only Items.f_42688_ passes; every other item is rejected.
                if(item == Items.f_42688_) return true;
                return false;
            }
        };
    }

    @Override
    public ResourceLocation getTurretTexture() {
        return new ResourceLocation("illagers_plus", "textures/entity/fireworklauncher.png");
    }

    @Override
    public float turningSpeed() {
        // 0.5 is five times the item cannon's 0.1 and ten times the railgun's 0.05.
        return 0.5F;
    }

    @Override
    public int reloadDelay() {
        // 40, twice the cannon's 20. onShoot reads this through the turret's current item, not
        // through this method directly.
        return 40;
    }

    @Override
    public int targetRange() {
        // A range of 20, between the cannon's 16 and the railgun's 100.
        return 20;
    }

    @Override
    public int power() {
        return 3;
    }

    @Override
    public float durability() {
        return 250;
    }

    @Override
    public void onShoot(ItemStack stackInSlot, Level level, TurretEntity entity, Vec3 target) {
        // The rocket is built from the slot stack while it still holds the item, 0.5 above the
        // turret's m_20186_, with the turret's owner as shooter.
        FireworkRocketEntity fireworkRocketEntity = new FireworkRocketEntity(level, stackInSlot, entity.getOwner(), entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(),true);
        level.m_7967_(fireworkRocketEntity);
        // The aim comes from the turret's m_146909_ and m_146908_ angles, not the target vector
        // that the cannon and railgun pass to m_6686_.
        fireworkRocketEntity.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, 1F, 0.2F);
        level.m_5594_(null, entity.m_142538_(), SoundEvents.f_11932_, SoundSource.BLOCKS, 1.0F, 0.7F);
        // One item is removed only after the rocket has been built from the stack.
        stackInSlot.m_41774_(1);
        // The delay is read through entity.getTurretItem(), so it is the value of whichever head
        // the turret holds at this moment.
        entity.setReloadTime(entity.getTurretItem().reloadDelay());
    }

    @Override
    public Optional<MutableComponent> lore(ItemStack stack, Level level, List<Component> components, TooltipFlag flag) {
        // The two formats are applied one after the other, so the line is both gray and italic.
        return Optional.of(new TextComponent("Red, white, and BOOM!").m_130940_(ChatFormatting.GRAY).m_130940_(ChatFormatting.ITALIC));
    }

    @Override
    public Map.Entry<Integer, Integer> getLayerDefinitionsSize() {
        // A 64 by 64 texture, the same as the cannon; the railgun uses 128 by 128.
        return Map.entry(64, 64);
    }
    
}
