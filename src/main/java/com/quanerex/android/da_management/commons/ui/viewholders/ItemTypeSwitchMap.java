/*
 * An ordinal table for ItemType with a single entry: SUBTITLE maps to 1 and every other type maps
 * to 0, so only SUBTITLE can reach a numbered case.
 */
package com.quanerex.android.da_management.commons.ui.viewholders;

import com.quanerex.android.da_management.commons.entities.ui.ItemType;

public abstract class ItemTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$da_management$commons$entities$ui$ItemType;

    static {
        int[] ordinals = new int[ItemType.values().length];
        try {
            ordinals[ItemType.SUBTITLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$da_management$commons$entities$ui$ItemType = ordinals;
    }
}
