/*
 * Lookup table from ChipsPosition ordinal to a fixed case number: BOTTOM gives 1 and TOP gives 2.
 */
package com.quanerex.android.scanner.base.internal.ui;

import com.quanerex.android.scanner.base.ui.ChipsPosition;

/* Maps ChipsPosition ordinals to switch case indexes. */
public abstract class ChipsPositionMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$scanner$base$ui$ChipsPosition;

    static {
        // Slots default to 0, so an ordinal with no mapping falls to a switch's default branch.
        int[] positions = new int[ChipsPosition.values().length];
        try {
            positions[ChipsPosition.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            positions[ChipsPosition.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$scanner$base$ui$ChipsPosition = positions;
    }
}
