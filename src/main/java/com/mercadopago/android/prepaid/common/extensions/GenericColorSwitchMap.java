/*
 * Builds one table indexed by GenericColor ordinal that gives GRAY, BLUE, RED and WHITE the case
 * numbers 1 to 4 for switches elsewhere; it is filled once, at class load.
 */
package com.mercadopago.android.prepaid.common.extensions;

import com.mercadopago.android.prepaid.common.dto.styles.GenericColor;

// Ordinal lookup table used by switches over GenericColor.
public abstract class GenericColorSwitchMap {

    public static final int[] $SwitchMap$com$mercadopago$android$prepaid$common$dto$styles$GenericColor;

    static {
        // Any constant not listed, or one whose lookup below throws a swallowed NoSuchFieldError,
        // keeps the default 0.
        int[] colors = new int[GenericColor.values().length];
        try {
            colors[GenericColor.GRAY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            colors[GenericColor.BLUE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            colors[GenericColor.RED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            colors[GenericColor.WHITE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$android$prepaid$common$dto$styles$GenericColor = colors;
    }
}
