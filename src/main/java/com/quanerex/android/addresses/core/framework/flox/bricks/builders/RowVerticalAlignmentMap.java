/*
 * Builds once, at class load, a lookup from RowVerticalAlignment ordinals to case numbers. TOP
 * maps to 1, CENTER to 2 and BOTTOM to 3.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders;

import com.quanerex.android.addresses.core.framework.flox.bricks.data.RowVerticalAlignment;

public abstract class RowVerticalAlignmentMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$addresses$core$framework$flox$bricks$data$RowVerticalAlignment;

    static {
        // Holds one slot per constant, each starting at 0. Every assignment has its own try, so a
        // constant missing at run time leaves its slot at 0 without skipping the others.
        int[] mapping = new int[RowVerticalAlignment.values().length];
        try {
            mapping[RowVerticalAlignment.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RowVerticalAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RowVerticalAlignment.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$addresses$core$framework$flox$bricks$data$RowVerticalAlignment = mapping;
    }
}
