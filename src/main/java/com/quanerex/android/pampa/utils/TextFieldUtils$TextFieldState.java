/*
 * Pairs each of four field states with a key string returned by getValue. READONLY maps to
 * "read_only", so the string differs from the constant name. getEntries returns a Kotlin
 * EnumEntries list built once from values().
 */
package com.quanerex.android.pampa.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextFieldUtils$TextFieldState {
    DISABLED("disabled"),
    READONLY("read_only"),
    ERROR("error"),
    IDLE("idle");

    private static final EnumEntries<TextFieldUtils$TextFieldState> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    TextFieldUtils$TextFieldState(String str) {
        this.value = str;
    }

    public static EnumEntries<TextFieldUtils$TextFieldState> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
