/*
 * Maps each scope constant to a string value, and every non-empty value ends in a slash, such as
 * "beta/". A cached EnumEntries list holds the constants in declaration order.
 */
package com.mercadopago.android.cashin.commons.apiconfig;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CashinScope {
    /**
     * PROD and LOCALHOST both carry the empty value, so getValue alone cannot tell them apart;
     * compare the constants themselves.
     */
    PROD(""),
    OMEGA("omega/"),
    BETA("beta/"),
    EXPERIMENTAL_DELTA("experimental-delta/"),
    EXPERIMENTAL_ZETA("experimental-zeta/"),
    EXPERIMENTAL_ALPHA("experimental-alpha/"),
    LOCALHOST("");

    private final String value;

    private static final EnumEntries<CashinScope> entries = EnumEntriesKt.enumEntries(values());

    CashinScope(String value) {
        this.value = value;
    }

    public static EnumEntries<CashinScope> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
