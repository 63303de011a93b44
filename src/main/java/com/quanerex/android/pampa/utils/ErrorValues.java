/*
 * Pairs each of five error categories with a short lowercase string returned by getValue.
 * getEntries gives the constants in declaration order, as a Kotlin EnumEntries list built once
 * from values() at class initialisation.
 */
package com.quanerex.android.pampa.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorValues {
    TIMEOUT_ERROR("timeout"),
    CONNECTION_ERROR("connection"),
    SERVICE_ERROR("service"),
    PARSING_ERROR("parsing"),
    UNKNOWN_ERROR("unknown");

    private static final EnumEntries<ErrorValues> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    ErrorValues(String str) {
        this.value = str;
    }

    public static EnumEntries<ErrorValues> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
