/*
 * Lists request kinds, each tied to a lowercase string that toString returns instead of the
 * constant name.
 */
package com.mercadopago.android.multiplayer.tracing.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestType {
    MONEY_SPLIT("money_split"),
    CLOSED_REQUEST("closed_request"),
    OPEN_REQUEST("open_request"),
    MONEY_TRANSFER("money_transfer"),
    /**
     * NONE maps to an empty string, so printing it gives nothing rather than "NONE".
     */
    NONE("");

    /**
     * Built once from values(), so getEntries returns one shared list instead of a fresh array per
     * call.
     */
    private static final EnumEntries<RequestType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final RequestTypeCompanion Companion = new RequestTypeCompanion(null);
    private final String value;

    RequestType(String value) {
        this.value = value;
    }

    public static EnumEntries<RequestType> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    public String toString() {
        return this.value;
    }
}
