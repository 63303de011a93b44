/*
 * Builds a table from TextUtils.CustomFontType ordinals to the case numbers 1 to 3, so that
 * indexing $EnumSwitchMapping$0 with a constant's ordinal gives the number for that font type.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.model;

public abstract class CustomFontTypeMapping {

    /**
     * Indexed by ordinal: PROXIMA_NOVA_REGULAR gives 1, PROXIMA_NOVA_BOLD 2, PROXIMA_NOVA_SEMIBOLD
     * 3, and any other ordinal keeps the array default 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The size comes from values() at run time, so there is one slot for each constant the
        // enum really has when the class loads.
        int[] mapping = new int[TextUtils.CustomFontType.values().length];
        // Each entry has its own guard, so if a constant is missing at run time the
        // NoSuchFieldError is swallowed, that slot stays 0, and the other entries are still
        // filled.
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
