/*
 * Maps each feature constant to a lowercase, hyphenated string value, for example
 * EXTERNAL_AGENCIES to "external-agencies". The constants are also cached once from values() as a
 * Kotlin EnumEntries list in declaration order.
 */
package com.mercadopago.android.cashin.commons.apiconfig;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CashinFeature {
    EXPRESS("express"),
    EXTERNAL_AGENCIES("external-agencies");

    private final String value;

    private static final EnumEntries<CashinFeature> entries = EnumEntriesKt.enumEntries(values());

    CashinFeature(String value) {
        this.value = value;
    }

    public static EnumEntries<CashinFeature> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
