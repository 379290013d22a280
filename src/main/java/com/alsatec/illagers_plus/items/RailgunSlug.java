/*
 * An abstract base for railgun ammo. Each subclass supplies a damage factor, an on-hit hook and
 * optional extra text, and the shared tooltip method turns these into lines. RailgunItem's ammo
 * test accepts any item of this type.
 */
package com.alsatec.illagers_plus.items;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public abstract class RailgunSlug extends Item{

    public RailgunSlug(Item.Properties properties) {
        super(properties);
    }

    public abstract float damageModifier();

    public abstract void specialOnHit();

    public abstract Optional<MutableComponent> info();

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> components, TooltipFlag isOnlyAdvanced) {
        // The first line always shows damageModifier through String.valueOf; for example, 0.7F
        // prints as "0.7" and 1.0F as "1.0".
        components.add(new TextComponent("Damage Modifier: ").m_130940_(ChatFormatting.AQUA).m_7220_(new TextComponent(String.valueOf(damageModifier())).m_130940_(ChatFormatting.BLUE)));
        // info() is called twice, once to test and once to read, so it must give a present value
        // both times. The slugs in this package build a new Optional with the same text on each
        // call.
        if(info().isPresent()){
            components.add(new TextComponent("Addtional Info:"));
            components.add(info().get());
        }
    }
}
