/*
 * Builds a table from TextAlignment ordinals to case numbers, 1 for LEFT and 2 for RIGHT; every
 * other constant's slot stays 0.
 */
package com.quanerex.android.creditcard.changepin.components.views;

import com.quanerex.android.credits.ui_components.components.models.TextAlignment;

public abstract class TextAlignmentSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$credits$ui_components$components$models$TextAlignment;

    // Maps TextAlignment ordinals to switch case indices
    static {
        // NoSuchFieldError is caught per constant, so a constant absent at run time leaves its
        // slot at 0 instead of failing class initialization.
        int[] ordinals = new int[TextAlignment.values().length];
        try {
            ordinals[TextAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TextAlignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$credits$ui_components$components$models$TextAlignment = ordinals;
    }
}
