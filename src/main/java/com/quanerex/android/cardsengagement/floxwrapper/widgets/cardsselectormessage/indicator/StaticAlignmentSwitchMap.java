/*
 * Builds an int table indexed by StaticIndicatorRenderer.StaticAlignments ordinal for switches
 * over alignment: LEFT maps to 1, CENTER to 2, RIGHT to 3, and any other constant to 0.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.indicator;

/* Ordinal lookup table for switches over StaticIndicatorRenderer.StaticAlignments. */
public abstract class StaticAlignmentSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cardsengagement$floxwrapper$widgets$cardsselectormessage$indicator$StaticIndicatorRenderer$StaticAlignments;

    static {
        // The table is sized by values().length so every ordinal has a slot; for example, if RIGHT
        // has ordinal 2, iArr[2] becomes 3.
        int[] iArr = new int[StaticIndicatorRenderer.StaticAlignments.values().length];
        try {
            iArr[StaticIndicatorRenderer.StaticAlignments.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[StaticIndicatorRenderer.StaticAlignments.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[StaticIndicatorRenderer.StaticAlignments.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cardsengagement$floxwrapper$widgets$cardsselectormessage$indicator$StaticIndicatorRenderer$StaticAlignments = iArr;
    }
}
