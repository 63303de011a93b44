/*
 * Pairs each of two kinds of left-side content with a lowercase key string returned by getValue.
 * getEntries returns a Kotlin EnumEntries list built once from values() at class initialisation.
 */
package com.quanerex.android.pampa.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextFieldUtils$TextFieldLeftContent {
    ICON("icon"),
    LABEL("label");

    private static final EnumEntries<TextFieldUtils$TextFieldLeftContent> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    TextFieldUtils$TextFieldLeftContent(String str) {
        this.value = str;
    }

    public static EnumEntries<TextFieldUtils$TextFieldLeftContent> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
