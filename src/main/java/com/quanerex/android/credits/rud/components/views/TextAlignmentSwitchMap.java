/*
 * Builds an int array indexed by TextAlignment ordinal, once at class initialisation: LEFT maps to
 * 1, RIGHT maps to 2, and any other constant stays 0.
 */
package com.quanerex.android.credits.rud.components.views;

import com.quanerex.android.credits.rud.utils.TextAlignment;

/**
 * Ordinal lookup table used by switches over {@link TextAlignment}.
 */
public abstract class TextAlignmentSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$credits$rud$utils$TextAlignment;

    static {
        int[] map = new int[TextAlignment.values().length];
        // A constant missing at runtime leaves its slot at 0 instead of failing initialisation.
        try {
            map[TextAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TextAlignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$credits$rud$utils$TextAlignment = map;
    }
}
