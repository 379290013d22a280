/*
 * Contract for any type that supplies a list of MobEffectInstance values.
 */
package com.alsatec.illagers_plus.utils;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public interface INeedIllagerBoost {
    List<MobEffectInstance> getEffects();
}
