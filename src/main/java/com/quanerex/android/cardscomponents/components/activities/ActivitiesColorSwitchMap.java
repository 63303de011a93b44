/*
 * Builds a lookup table from each ActivitiesColor constant's ordinal to a fixed case number, so a
 * switch over colors can branch through array indexing; BLACK gets 1, GRAY 2 and so on in listed
 * order up to YELLOW 8.
 */
package com.quanerex.android.cardscomponents.components.activities;

/** Maps {@link ActivitiesColor} ordinals to switch case indices. */
public abstract class ActivitiesColorSwitchMap {
    /**
     * Indexed by ordinal; any color not assigned below keeps 0, which matches no numbered case.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$cardscomponents$components$activities$ActivitiesColor;

    static {
        // Sized from the enum at run time so every ordinal is in range.
        int[] iArr = new int[ActivitiesColor.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            iArr[ActivitiesColor.BLACK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ActivitiesColor.GRAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ActivitiesColor.MIDGRAY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ActivitiesColor.GREEN.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ActivitiesColor.RED.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ActivitiesColor.ORANGE.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[ActivitiesColor.LIGHTBLUE.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[ActivitiesColor.YELLOW.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$com$mercadolibre$android$cardscomponents$components$activities$ActivitiesColor = iArr;
    }
}
