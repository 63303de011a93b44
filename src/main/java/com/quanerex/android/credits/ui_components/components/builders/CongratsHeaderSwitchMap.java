/*
 * Builds a table once, at class load, from each CongratsHeaderType ordinal to a small case number:
 * VERTICAL maps to 1, HORIZONTAL maps to 2, and any other constant stays 0.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.CongratsHeaderType;

public abstract class CongratsHeaderSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$credits$ui_components$components$models$CongratsHeaderType;

    static {
        int[] mapping = new int[CongratsHeaderType.values().length];
        // Each entry is guarded on its own, so if one constant is missing at run time the
        // NoSuchFieldError is swallowed and the other entry is still filled.
        try {
            mapping[CongratsHeaderType.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CongratsHeaderType.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$credits$ui_components$components$models$CongratsHeaderType = mapping;
    }
}
