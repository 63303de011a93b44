/*
 * Builds two independent tables, one per enum, from ordinal to case number. SegmentedControlStyle
 * maps LIGHT to 1 and DARK to 2, and SegmentedControlWidthBehavior maps VARIABLE to 1 and
 * PROPORTIONAL to 2.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views;

import com.quanerex.android.credits.ui_components.components.utils.SegmentedControlStyle;
import com.quanerex.android.credits.ui_components.components.utils.SegmentedControlWidthBehavior;

// Maps enum ordinals to switch case indices.
public abstract class SegmentedControlMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$credits$ui_components$components$utils$SegmentedControlStyle;
    public static final int[] $SwitchMap$com$mercadolibre$android$credits$ui_components$components$utils$SegmentedControlWidthBehavior;

    static {
        // Each table is sized from its own enum's values(), so any ordinal indexes safely.
        // Constants not listed keep 0.
        int[] is = new int[SegmentedControlStyle.values().length];
        try {
            is[SegmentedControlStyle.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[SegmentedControlStyle.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$com$mercadolibre$android$credits$ui_components$components$utils$SegmentedControlStyle = is;
        // The second table is separate from the first, so its numbering also starts at 1. A
        // constant missing at run time leaves only its own entry at 0.
        int[] is1 = new int[SegmentedControlWidthBehavior.values().length];
        try {
            is1[SegmentedControlWidthBehavior.VARIABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is1[SegmentedControlWidthBehavior.PROPORTIONAL.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$com$mercadolibre$android$credits$ui_components$components$utils$SegmentedControlWidthBehavior = is1;
    }
}
