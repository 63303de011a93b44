/*
 * Pairs each of three text formats with a lowercase key string returned by getValue. getEntries
 * returns the constants in declaration order as a Kotlin EnumEntries list, built once from
 * values() at class initialisation.
 */
package com.quanerex.android.pampa.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextFieldUtils$TextFieldTextFormat {
    UPPERCASE("uppercase"),
    LOWERCASE("lowercase"),
    MASK("mask");

    private static final EnumEntries<TextFieldUtils$TextFieldTextFormat> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    TextFieldUtils$TextFieldTextFormat(String str) {
        this.value = str;
    }

    public static EnumEntries<TextFieldUtils$TextFieldTextFormat> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
