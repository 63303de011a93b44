/*
 * Builds a lookup table when the class loads. The table maps the ordinal of each listed
 * StringUtils.CustomFontType constant to a case number from 1 to 3, which a switch over that enum
 * can use. Slots for constants that are not listed stay 0, so a switch on this table sends them to
 * its default branch.
 */
package com.mercadopago.android.cardslist.commons.core.utils.text;

public abstract class CustomFontTypeMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$cardslist$commons$core$utils$text$StringUtils$CustomFontType;

    static {
        // The array has one slot per enum constant, and each slot starts at 0.
        int[] mapping = new int[StringUtils.CustomFontType.values().length];
        // Each assignment is wrapped in its own try block, so a constant missing at runtime leaves
        // only that slot at 0 and the remaining mappings are still set. For example,
        // PROXIMA_NOVA_BOLD always gets 2, whatever its ordinal is.
        try {
            mapping[StringUtils.CustomFontType.PROXIMA_NOVA_REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StringUtils.CustomFontType.PROXIMA_NOVA_BOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StringUtils.CustomFontType.PROXIMA_NOVA_SEMIBOLD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The table is published only after all three slots have been attempted.
        $SwitchMap$com$mercadopago$android$cardslist$commons$core$utils$text$StringUtils$CustomFontType = mapping;
    }
}
