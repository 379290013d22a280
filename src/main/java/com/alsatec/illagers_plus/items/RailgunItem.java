/*
 * The heaviest turret head: it accepts only RailgunSlug items and fires them as the RailgunSlug
 * entity. It has the longest range and reload and the highest power and durability of the three
 * heads. Its model is a main body with two angled rails on a 128 by 128 texture. render pitches
 * only bb_main, and the rails move with it because they are its children.
 */
package com.alsatec.illagers_plus.items;

import com.alsatec.illagers_plus.entities.TurretEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class RailgunItem extends TurretHeadItem {

    public RailgunItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void getLayerDefinitions(PartDefinition partdefinition) {
        // bb_main is kept as a PartDefinition so that cube_r1 and cube_r2 can be added under it.
        // Its pose also carries -8 on Z, which base's pose does not.
        PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -12.0F, 0.0F, 8.0F, 8.0F, 16.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 8).m_171488_(-1.0F, -6.0F, -16.0F, 2.0F, 1.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, -8.0F));

        // cube_r1 and cube_r2 are mirror copies: the same box and offset, with rotations of
        // -2.1817 and 2.1817 on the last axis.
        bb_main.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(-1.0F, 2.0F, -16.0F, 2.0F, 1.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.0F, 0.0F, 0.0F, 0.0F, -2.1817F));

        bb_main.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(20, 25).m_171488_(-1.0F, 2.0F, -16.0F, 2.0F, 1.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.0F, 0.0F, 0.0F, 0.0F, 2.1817F));

        partdefinition.m_171599_("base", CubeListBuilder.m_171558_().m_171514_(18, 42).m_171488_(-5.0F, -11.0F, -4.0F, 1.0F, 11.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 24).m_171488_(-7.0F, -7.0F, -3.0F, 2.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(5.0F, -7.0F, -3.0F, 2.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 41).m_171488_(4.0F, -11.0F, -4.0F, 1.0F, 11.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
    }

    @Override
    public Map.Entry<Integer, Integer> getLayerDefinitionsSize() {
        // 128 by 128, twice the texture size of the other two heads.
        return Map.entry(128, 128);
    }

    @Override
    public void render(PoseStack stack, MultiBufferSource buffer, int light, TurretEntity entity, float limbSwing,
                float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
                float headPitch, ModelPart bb_main, ModelPart base) {
        if (entity.m_6084_()) {
            VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110458_(getTurretTexture()));
            // Only bb_main, and through it both rails, takes the m_146909_ pitch converted from
            // degrees to radians.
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
                // Any subclass of the abstract RailgunSlug item passes, such as the metal and
                // dampening slugs; every other item is rejected.
                if(item instanceof RailgunSlug) return true;
                return false;
            }
        };
    }

    @Override
    public ResourceLocation getTurretTexture() {
        return new ResourceLocation("illagers_plus", "textures/entity/railgun.png");
    }

    @Override
    public float turningSpeed() {
        // 0.05, the slowest turning speed of the three heads.
        return 0.05f;
    }

    @Override
    public int reloadDelay() {
        // 100, five times the cannon's 20.
        return 100;
    }

    @Override
    public int targetRange() {
        // A range of 100, against 20 for the launcher and 16 for the cannon.
        return 100;
    }

    @Override
    public int power() {
        // 175, against 3 and 0 for the other heads.
        return 175;
    }

    @Override
    public float durability() {
        // 1024, the highest durability; the launcher has 250 and the cannon 100.
        return 1024;
    }

    @Override
    public void onShoot(ItemStack stackInSlot, Level level, TurretEntity entity, Vec3 target) {
        // The entity class is written in full because it shares the simple name RailgunSlug with
        // the item class in this package. Like the firework rocket, it starts 0.5 above the
        // turret's m_20186_.
        com.alsatec.illagers_plus.entities.RailgunSlug slug = new com.alsatec.illagers_plus.entities.RailgunSlug(level, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), entity.getOwner(), stackInSlot.m_41777_());
        level.m_7967_(slug);
        // The projectile gets a copy of the whole stack before one item is removed from it.
        slug.m_6686_(target.f_82479_, target.f_82480_, target.f_82481_, 4, 1);
        level.m_5594_(null, entity.m_142538_(), SoundEvents.f_11913_, SoundSource.BLOCKS, 1.0F, 1F);
        // The reload is read through the turret's current item and set before one slug is removed
        // from the slot.
        entity.setReloadTime(entity.getTurretItem().reloadDelay());
        stackInSlot.m_41774_(1);
    }

}
