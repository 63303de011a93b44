/*
 * Fills two lookup arrays in one static initializer, one indexed by Align ordinal and one by
 * Justify ordinal, each slot holding the case index a switch branches on. Justify START, CENTER,
 * END and BETWEEN get 1 to 4, and any slot not assigned stays 0.
 */
package com.quanerex.android.xprod_flox_components.core.presentation.components.containerview.layoutdisposition;

import com.quanerex.android.xprod_flox_components.core.presentation.common.Align;
import com.quanerex.android.xprod_flox_components.core.presentation.common.Justify;

// Maps each Align and Justify constant to the case index used by switch statements over it.
public abstract class AlignJustifySwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$xprod_flox_components$core$presentation$common$Align;
    public static final int[] $SwitchMap$com$mercadolibre$android$xprod_flox_components$core$presentation$common$Justify;

    static {
        // Align order here is CENTER 1, BOTTOM 2, TOP 3, unlike the TOP-first order in
        // JustifyAlignSwitchMap, so a switch must read the array from the same class; Align.TOP
        // gives 3 here but 1 there.
        int[] alignMap = new int[Align.values().length];
        try {
            alignMap[Align.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignMap[Align.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignMap[Align.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$xprod_flox_components$core$presentation$common$Align = alignMap;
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
    }
}
