/*
 * Lookup table mapping each CustomFontType ordinal to a case number: regular 1, bold 2, semibold
 * 3, and any other constant 0.
 */
package com.quanerex.android.cardscomponents.utils;

public abstract class CustomFontTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cardscomponents$utils$CustomFontType;

    static {
        int[] mapping = new int[CustomFontType.values().length];
        // A NoSuchFieldError from a constant absent at run time is swallowed, which leaves that
        // slot at 0.
        try {
            mapping[CustomFontType.PROXIMA_NOVA_REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CustomFontType.PROXIMA_NOVA_BOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CustomFontType.PROXIMA_NOVA_SEMIBOLD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cardscomponents$utils$CustomFontType = mapping;
    }
}
