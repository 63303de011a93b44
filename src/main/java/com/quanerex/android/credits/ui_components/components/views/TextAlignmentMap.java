/*
 * Builds a table from TextAlignment ordinals to case numbers: CENTER is 1, RIGHT is 2, and every
 * other constant keeps 0.
 */
package com.quanerex.android.credits.ui_components.components.views;

import com.quanerex.android.credits.ui_components.components.models.TextAlignment;

// Maps enum ordinals to switch case indices.
public abstract class TextAlignmentMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$credits$ui_components$components$models$TextAlignment;

    static {
        // Sized from values() so every ordinal is a valid index. Catching NoSuchFieldError skips
        // only a constant that is absent at run time.
        int[] is = new int[TextAlignment.values().length];
        try {
            is[TextAlignment.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextAlignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$credits$ui_components$components$models$TextAlignment = is;
    }
}
