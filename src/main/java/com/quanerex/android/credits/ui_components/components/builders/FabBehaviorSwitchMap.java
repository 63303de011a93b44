/*
 * Builds a static table from AndesFloatingActionButtonBehavior ordinals to small case numbers,
 * EXPANDED to 1 and COLLAPSED to 2. A switch can then branch on the behavior through these fixed
 * numbers rather than the ordinals.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.utils.AndesFloatingActionButtonBehavior;

/**
 * Switch table for the floating action button behaviors.
 */
public abstract class FabBehaviorSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$credits$ui_components$components$utils$AndesFloatingActionButtonBehavior;

    static {
        int[] iArr = new int[AndesFloatingActionButtonBehavior.values().length];
        // Each entry is set in its own try block. If a constant is missing at run time, the
        // NoSuchFieldError is swallowed and that slot keeps the default 0.
        try {
            iArr[AndesFloatingActionButtonBehavior.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AndesFloatingActionButtonBehavior.COLLAPSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$credits$ui_components$components$utils$AndesFloatingActionButtonBehavior = iArr;
    }
}
