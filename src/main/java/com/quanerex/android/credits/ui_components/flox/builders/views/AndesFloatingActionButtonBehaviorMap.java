/*
 * Builds a table from AndesFloatingActionButtonBehavior ordinals to case numbers: EXPANDED is 1,
 * COLLAPSED is 2, and any other constant stays 0.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views;

import com.quanerex.android.credits.ui_components.components.utils.AndesFloatingActionButtonBehavior;

// Maps enum ordinals to switch case indices.
public abstract class AndesFloatingActionButtonBehaviorMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$credits$ui_components$components$utils$AndesFloatingActionButtonBehavior;

    static {
        // Sized from values(), so every ordinal is in range. A constant missing at run time is
        // skipped through the caught NoSuchFieldError.
        int[] is = new int[AndesFloatingActionButtonBehavior.values().length];
        try {
            is[AndesFloatingActionButtonBehavior.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AndesFloatingActionButtonBehavior.COLLAPSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$credits$ui_components$components$utils$AndesFloatingActionButtonBehavior = is;
    }
}
