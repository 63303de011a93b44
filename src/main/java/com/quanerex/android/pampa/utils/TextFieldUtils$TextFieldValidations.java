/*
 * Pairs each of eight validation kinds with a snake_case key string returned by getValue.
 * MAX_LENGTH, REGEX_ALLOWED and REGEX_NOT_ALLOWED share their strings with the text-limit enum, so
 * a match by getValue crosses the two types while the constants do not. getEntries returns a
 * Kotlin EnumEntries list built once from values().
 */
package com.quanerex.android.pampa.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextFieldUtils$TextFieldValidations {
    REQUIRED("required"),
    NOT_EQUALS("not_equals"),
    EQUALS("equals"),
    DIFFERS("differs"),
    MAX_LENGTH("max_length"),
    MIN_LENGTH("min_length"),
    REGEX_ALLOWED("regex_allowed"),
    REGEX_NOT_ALLOWED("regex_not_allowed");

    private static final EnumEntries<TextFieldUtils$TextFieldValidations> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    TextFieldUtils$TextFieldValidations(String str) {
        this.value = str;
    }

    public static EnumEntries<TextFieldUtils$TextFieldValidations> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
