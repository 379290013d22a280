/*
 * Steers a Monster toward the centre of a siege near it and halts once it is within distance of
 * that centre. Each siege lookup passes the entity's m_142538_ position and 18432 to findSiege,
 * and a found centre is kept in blockPos. That kept value lets m_8036_ return true even after no
 * siege is found, as long as m_5448_ is null. m_8037_ moves or halts the navigation and sets
 * foundMiddle, which m_8045_ reads and m_8056_ resets.
 */
package com.alsatec.illagers_plus.goals;

import com.alsatec.illagers_plus.events.siege.Siege;
import com.alsatec.illagers_plus.events.siege.SiegeManager;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;

public class MoveToPosUnlessProvokedGoal extends Goal {

    private final Monster raiderEntity;
    private final double speed;
    private final int distance;
    private BlockPos blockPos;
    private boolean foundMiddle;

    public MoveToPosUnlessProvokedGoal(Monster raiderEntity, double speed, int distance) {
        this.raiderEntity = raiderEntity;
        this.speed = speed;
        this.distance = distance;
        // Only the MOVE flag is claimed, so this goal competes with other goals over movement
        // alone.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        SiegeManager siegeManager = SiegeManager.forWorld((ServerLevel) this.raiderEntity.f_19853_);
        Siege siege = siegeManager.findSiege(raiderEntity.m_142538_(), 18432);
        // With a siege present, all three checks must hold: findValidHome returns non-null,
        // m_5448_ is null, and the m_123331_ value from the centre exceeds distance * distance.
        // For example, distance 10 needs more than 100. findValidHome runs first and stores the
        // centre in blockPos as a side effect.
        if (siege != null)
            return findValidHome() != null && raiderEntity.m_5448_() == null && raiderEntity.m_142538_().m_123331_(siege.getCenter()) > distance * distance;
        else if (blockPos != null && raiderEntity.m_5448_() == null){
            return true;
        }
        return false;
    }

    /**
     * Repeats the siege lookup and overwrites blockPos only when a siege is found. Otherwise it
     * returns the earlier value, which may still be null.
     */
    private BlockPos findValidHome() {
        SiegeManager siegeManager = SiegeManager.forWorld((ServerLevel) this.raiderEntity.f_19853_);
        Siege siege = siegeManager.findSiege(raiderEntity.m_142538_(), 18432);
        if (siege != null) {
            blockPos = siege.getCenter();
        }
        return blockPos;
    }

    @Override
    public boolean m_8045_() {
        // The navigation's m_26571_ check comes first and ends the goal whatever foundMiddle
        // holds.
        if (this.raiderEntity.m_21573_().m_26571_()) {
            return false;
        } else {
            // Otherwise the goal continues only while m_5448_ stays null and m_8037_ has not yet
            // set foundMiddle.
            return this.raiderEntity.m_5448_() == null && !foundMiddle;
        }
    }

    @Override
    public void m_8041_() {

    }

    @Override
    public void m_8056_() {
        // foundMiddle is cleared here so that an arrival from an earlier run cannot end a new run
        // at once.
        this.raiderEntity.m_21310_(0);
        foundMiddle = false;
        super.m_8056_();
    }

    @Override
    public void m_8037_() {
        // blockPos is never set back to null, and m_8036_ returns true only after it is set, so it
        // is non-null here.
        if(raiderEntity.m_142538_().m_175582_(blockPos,false) > distance * distance) {
            // While still outside the range, the path to blockPos's coordinates is issued again on
            // every call.
            this.raiderEntity.m_21573_().m_26519_(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_(), speed);
        }
        else{
            // Within range, m_26573_ is called on the navigation and foundMiddle is set, so the
            // next m_8045_ returns false.
            this.raiderEntity.m_21573_().m_26573_();
            foundMiddle = true;
        }
    }

}
