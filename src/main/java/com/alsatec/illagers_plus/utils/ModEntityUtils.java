/*
 * Finds the nearest candidate under a limit and picks uniformly random list elements.
 */
package com.alsatec.illagers_plus.utils;

import java.util.List;
import java.util.Random;

import net.minecraft.world.entity.Entity;

public class ModEntityUtils {
    private static final Random seedRandom = new Random(System.nanoTime());
    private static final Random trueRandom = new Random(seedRandom.nextLong());
    public static Entity getClosestSpecificEntity(List<Entity> list, Entity entity, float avoidDistance) {
        float distance = avoidDistance;
        Entity closest = null;
        for (Entity candidate : list) {
            // The strict < keeps the first of equal values. With avoidDistance 10 and candidates
            // at 4 and 7, the one at 4 is returned; if none is under 10, the result is null.
            if(entity.m_20270_(candidate) < distance) {
                distance = entity.m_20270_(candidate);
                closest = candidate;
            }
        }
        return closest;
    }
    public static <E> E getRandom(List<E> list) {
        return list.get(trueRandom.nextInt(list.size()));
    }
}
