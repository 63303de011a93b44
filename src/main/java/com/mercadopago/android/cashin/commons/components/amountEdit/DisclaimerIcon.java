/*
 * Pairs the single disclaimer icon constant with its icon identifier string, so the entries list
 * built once from values() holds exactly one element.
 */
package com.mercadopago.android.cashin.commons.components.amountEdit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisclaimerIcon {
    EXCLAMATION("digital_accounts_exclamation_icon");

    private final String icon;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    DisclaimerIcon(String icon) {
        this.icon = icon;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getIcon() {
        return this.icon;
    }
}
