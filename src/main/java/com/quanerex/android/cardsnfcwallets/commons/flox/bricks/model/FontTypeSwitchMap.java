/*
 * Maps each TextUtils.CustomFontType ordinal to a switch case number: the three listed constants
 * get 1, 2 and 3, and every other slot stays 0.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model;

public abstract class FontTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TextUtils.CustomFontType.values().length];
        // If a constant is absent from the enum at run time, NoSuchFieldError is swallowed and its
        // slot keeps 0, which selects no case.
        try {
            mapping[TextUtils.CustomFontType.PROXIMA_NOVA_REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextUtils.CustomFontType.PROXIMA_NOVA_BOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextUtils.CustomFontType.PROXIMA_NOVA_SEMIBOLD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
