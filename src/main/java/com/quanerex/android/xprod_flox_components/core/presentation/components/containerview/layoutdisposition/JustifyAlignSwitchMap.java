/*
 * Fills two lookup arrays in one static initializer, first by Justify ordinal and then by Align
 * ordinal, mapping each constant to the case index a switch uses. A NoSuchFieldError on any
 * constant is swallowed, so only that slot stays 0.
 */
package com.quanerex.android.xprod_flox_components.core.presentation.components.containerview.layoutdisposition;

import com.quanerex.android.xprod_flox_components.core.presentation.common.Align;
import com.quanerex.android.xprod_flox_components.core.presentation.common.Justify;

// Maps each Justify and Align constant to the case index used by switch statements over it.
public abstract class JustifyAlignSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$xprod_flox_components$core$presentation$common$Justify;
    public static final int[] $SwitchMap$com$mercadolibre$android$xprod_flox_components$core$presentation$common$Align;

    static {
        // Justify values match AlignJustifySwitchMap: START 1 through BETWEEN 4.
        int[] justifyMap = new int[Justify.values().length];
        try {
            justifyMap[Justify.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            justifyMap[Justify.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            justifyMap[Justify.END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            justifyMap[Justify.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$xprod_flox_components$core$presentation$common$Justify = justifyMap;
        // Align here runs TOP 1, CENTER 2, BOTTOM 3, unlike AlignJustifySwitchMap's CENTER-first
        // order; BOTTOM reads 3 here but 2 there, so arrays from the two classes are not
        // interchangeable.
        int[] alignMap = new int[Align.values().length];
        try {
            alignMap[Align.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignMap[Align.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignMap[Align.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$xprod_flox_components$core$presentation$common$Align = alignMap;
    }
}
