/*
 * Gives switch statements over ArrowPosition a table from ordinal to case number: BOTTOM_LEFT maps
 * to 1, BOTTOM_RIGHT to 2, and every other position, such as BOTTOM_CENTER, stays 0.
 */
package com.quanerex.android.mp.banking.sdui.infoballoon;

// Ordinal lookup table for switches over ArrowPosition.
public abstract class ArrowPositionMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp$banking$sdui$infoballoon$ArrowPosition;

    static {
        int[] mapping = new int[ArrowPosition.values().length];
        // Each entry is set in its own try, so if one constant is absent at run time, only that
        // slot stays 0 and the other is still filled.
        try {
            mapping[ArrowPosition.BOTTOM_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ArrowPosition.BOTTOM_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$mp$banking$sdui$infoballoon$ArrowPosition = mapping;
    }
}
