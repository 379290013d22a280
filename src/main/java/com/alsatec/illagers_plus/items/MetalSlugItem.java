/*
 * A railgun slug with a full 1.0 damage factor, against 0.7 for the dampening slug, an empty
 * specialOnHit, and one extra line added by RailgunSlug's tooltip.
 */
package com.alsatec.illagers_plus.items;

import java.util.Optional;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.Item;

public class MetalSlugItem extends RailgunSlug{

    public MetalSlugItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public float damageModifier() {
        return 1.0F;
    }

    @Override
    public void specialOnHit() {
    }

    @Override
    public Optional<MutableComponent> info() {
        return Optional.of(new TextComponent("Will damage blocks upon contact."));
    }
    
}
