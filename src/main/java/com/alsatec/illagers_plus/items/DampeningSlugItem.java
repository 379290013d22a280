/*
 * A railgun slug with a 0.7 damage factor, an empty specialOnHit, and one extra line that
 * RailgunSlug's tooltip adds below the damage modifier.
 */
package com.alsatec.illagers_plus.items;

import java.util.Optional;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.Item;

public class DampeningSlugItem extends RailgunSlug{

    public DampeningSlugItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public float damageModifier() {
        return 0.7F;
    }

    @Override
    public void specialOnHit() {
    }

    @Override
    public Optional<MutableComponent> info() {
        return Optional.of(new TextComponent("Prevents damage of blocks upon contact."));
    }
    
}
