/*
 * A turret head that fires almost any item as an ItemProjectile. It builds a base and a separate
 * barrel on a 64 by 64 texture, pitches only the barrel when drawing, and accepts every item
 * except Items.f_41852_. It has the quickest reload but the shortest range, lowest power and
 * lowest durability of the three heads. onShoot launches a copy of the slot stack along the target
 * vector, plays a sound, restarts the reload and removes one item.
 */
package com.alsatec.illagers_plus.items;

import com.alsatec.illagers_plus.entities.ItemProjectile;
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemCannonItem extends TurretHeadItem{

    public ItemCannonItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void getLayerDefinitions(PartDefinition partdefinition) {
        // All five base boxes share the pose at 24 on Y.
        partdefinition.m_171599_("base", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-5.0F, -1.0F, -5.0F, 10.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
        .m_171514_(14, 30).m_171488_(3.0F, -9.0F, -3.0F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 30).m_171488_(-4.0F, -9.0F, -3.0F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 5).m_171488_(3.0F, -10.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(-4.0F, -10.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // bb_main gets its own pose at 17 on Y, apart from base's 24, so the part that render
        // pitches sits above the plate.
        partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -3.0F, -8.0F, 6.0F, 6.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.0F, 0.0F));
    }

    @Override
    public Map.Entry<Integer, Integer> getLayerDefinitionsSize() {
        return Map.entry(64, 64);
    }

    @Override
    public void render(PoseStack stack, MultiBufferSource buffer, int light, TurretEntity entity, float limbSwing,
                float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
                float headPitch, ModelPart bb_main, ModelPart base) {
        // As in the other heads, nothing is drawn unless m_6084_ is true, and only bb_main takes
        // the m_146909_ pitch converted to radians.
        if (entity.m_6084_()) {
            VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110458_(getTurretTexture()));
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
                // Every item except Items.f_41852_ passes, so this head takes any other item as
                // ammo.
                if(item != Items.f_41852_) return true;
                return false;
            }
        };
    }

    @Override
    public ResourceLocation getTurretTexture() {
        return new ResourceLocation("illagers_plus", "textures/entity/turrethead.png");
    }

    @Override
    public float turningSpeed() {
        // 0.1, between the firework launcher's 0.5 and the railgun's 0.05.
        return 0.1F;
    }

    @Override
    public int reloadDelay() {
        // 20 is the shortest of the three delays; the launcher uses 40 and the railgun 100.
        return 20;
    }

    @Override
    public int targetRange() {
        // 16, the shortest range of the three heads.
        return 16;
    }

    @Override
    public int power() {
        // Power 0, against 3 for the firework launcher and 175 for the railgun.
        return 0;
    }

    @Override
    public float durability() {
        // 100, the lowest durability; the launcher has 250 and the railgun 1024.
        return 100;
    }

    @Override
    public void onShoot(ItemStack stackInSlot, Level level, TurretEntity entity, Vec3 target) {
        // Spawns at the entity's own height, with no 0.5 lift as the other turrets use. The
        // projectile holds a copy taken from the stack before one item is removed from it.
        ItemProjectile projectile = new ItemProjectile(level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.getOwner(), stackInSlot.m_41777_());
        level.m_7967_(projectile);
        // The target vector is the direction, as the railgun shoots it; it is not a set of angles.
        projectile.m_6686_(target.f_82479_, target.f_82480_, target.f_82481_, 1, 1);
        // The last argument is 0F here, against 0.7 on the launcher and 1 on the railgun.
        level.m_5594_(null, entity.m_142538_(), SoundEvents.f_12208_, SoundSource.BLOCKS, 1.0F, 0F);
        // The reload is set before the item is removed, the reverse of the launcher's order. The
        // two steps touch different state, so the order does not change the result.
        entity.setReloadTime(entity.getTurretItem().reloadDelay());
        stackInSlot.m_41774_(1);
    }

    @Override
    public Optional<MutableComponent> lore(ItemStack stack, Level level, List<Component> components, TooltipFlag flag) {
        // Gray and italic are applied in turn, as on the firework launcher.
        return Optional.of(new TextComponent("Basic cannon, basic needs.").m_130940_(ChatFormatting.GRAY).m_130940_(ChatFormatting.ITALIC));
    }

}
