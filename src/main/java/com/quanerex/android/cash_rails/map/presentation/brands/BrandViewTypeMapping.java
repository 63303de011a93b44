/*
 * Builds a table from each ViewType ordinal to a switch index, MAP to 1 and LIST to 2, with any
 * other constant left at 0.
 */
package com.quanerex.android.cash_rails.map.presentation.brands;

import com.quanerex.android.cash_rails.map.presentation.brands.model.ViewType;

/**
 * Maps {@link ViewType} constants to the indexes used when switching over them.
 */
@SuppressWarnings({"SpellCheckingInspection", "java:S1192", "java:S3776", "java:S6539"})
public abstract class BrandViewTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$map$presentation$brands$model$ViewType;

    static {
        int[] mapping = new int[ViewType.values().length];
        try {
            // Each entry has its own try, so a NoSuchFieldError skips only that entry and the
            // other index is still filled.
            mapping[ViewType.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ViewType.LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cash_rails$map$presentation$brands$model$ViewType = mapping;
    }
}
