/*
 * Pairs each of three text limits with a snake_case key string returned by getValue. REGEXALLOWED
 * maps to "regex_allowed" and REGEXNOTALLOWED to "regex_not_allowed", so the strings differ from
 * the names. getEntries returns a Kotlin EnumEntries list built once.
 */
package com.quanerex.android.pampa.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextFieldUtils$TextFieldTextLimit {
    MAX_LENGTH("max_length"),
    REGEXALLOWED("regex_allowed"),
    REGEXNOTALLOWED("regex_not_allowed");

    private static final EnumEntries<TextFieldUtils$TextFieldTextLimit> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    TextFieldUtils$TextFieldTextLimit(String str) {
        this.value = str;
    }

    public static EnumEntries<TextFieldUtils$TextFieldTextLimit> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
