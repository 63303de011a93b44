/*
 * Builds a table from ConfettiShape ordinals to small case numbers, so that a switch on the enum
 * can index an int array.
 */
package com.quanerex.android.mp.banking.presentation.animations;

public abstract class ConfettiShapeOrdinalMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp$banking$presentation$animations$ConfettiShape;

    static {
        // The table is sized to the enum length at runtime, and any shape left unmapped reads as
        // 0, which falls to a switch's default case.
        int[] table = new int[ConfettiShape.values().length];
        try {
            // NoSuchFieldError is swallowed, so a constant that is absent at runtime leaves its
            // slot at 0.
            table[ConfettiShape.STAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[ConfettiShape.RECTANGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[ConfettiShape.DIAMOND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$mp$banking$presentation$animations$ConfettiShape = table;
    }
}
