/*
 * Maps each TextUtils.CustomFontType ordinal to a case number for switches in the model package:
 * regular 1, bold 2, semibold 3.
 */
package com.quanerex.android.cardsengagement.commons.model;

public abstract class ModelFontTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TextUtils.CustomFontType.values().length];
        // Missing constants raise NoSuchFieldError, which is caught so that their slot stays 0.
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
        $EnumSwitchMapping$0 = mapping;
    }
}
