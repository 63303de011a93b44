/*
 * Pairs each of two field conditions with a lowercase key string returned by getValue. getEntries
 * returns a Kotlin EnumEntries list built once from values() when the class is initialised.
 */
package com.quanerex.android.pampa.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextFieldUtils$TextFieldCondition {
    STATUS("status"),
    EMPTY("empty");

    private static final EnumEntries<TextFieldUtils$TextFieldCondition> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    TextFieldUtils$TextFieldCondition(String str) {
        this.value = str;
    }

    public static EnumEntries<TextFieldUtils$TextFieldCondition> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
