/*
 * Pairs each of two validation kinds with a lowercase key string returned by getValue. getEntries
 * returns the constants in declaration order as a Kotlin EnumEntries list, built once from
 * values() at class initialisation.
 */
package com.quanerex.android.pampa.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextFieldUtils$TextFieldValidationsType {
    LOCAL("local"),
    REMOTE("remote");

    private static final EnumEntries<TextFieldUtils$TextFieldValidationsType> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    TextFieldUtils$TextFieldValidationsType(String str) {
        this.value = str;
    }

    public static EnumEntries<TextFieldUtils$TextFieldValidationsType> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
