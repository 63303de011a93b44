/*
 * Builds the same ordinal-to-case table as for the top-level CustomFontType, but for the type
 * nested in TextUtils: regular maps to 1, bold to 2, semibold to 3.
 */
package com.quanerex.android.cardscomponents.utils;

public abstract class FontTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cardscomponents$utils$TextUtils$CustomFontType;

    static {
        // The array is sized from values(), so every ordinal indexes it safely; constants without
        // an assignment keep the default 0.
        int[] mapping = new int[TextUtils.CustomFontType.values().length];
        try {
            mapping[TextUtils.CustomFontType.PROXIMA_NOVA_REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TextUtils.CustomFontType.PROXIMA_NOVA_BOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TextUtils.CustomFontType.PROXIMA_NOVA_SEMIBOLD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cardscomponents$utils$TextUtils$CustomFontType = mapping;
    }
}
