/*
 * A BlockItem that adds nothing of its own and passes the given block and properties straight to
 * its parent.
 */
package com.alsatec.illagers_plus.items;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class TurretBlockItem extends BlockItem{

    public TurretBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
    
}
