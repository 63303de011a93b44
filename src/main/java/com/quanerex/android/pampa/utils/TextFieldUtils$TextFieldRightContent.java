/*
 * Pairs each of eight kinds of right-side content with a lowercase key string returned by
 * getValue. LABEL and ICON carry the same strings as the left-content enum, but the constants are
 * distinct types. getEntries returns a Kotlin EnumEntries list built once from values().
 */
package com.quanerex.android.pampa.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextFieldUtils$TextFieldRightContent {
    LABEL("label"),
    ICON("icon"),
    VALIDATED("validated"),
    INDETERMINATE("indeterminate"),
    TOOLTIP("tooltip"),
    CLEAR("clear"),
    CHECKBOX("checkbox"),
    ACTION("action");

    private static final EnumEntries<TextFieldUtils$TextFieldRightContent> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    TextFieldUtils$TextFieldRightContent(String str) {
        this.value = str;
    }

    public static EnumEntries<TextFieldUtils$TextFieldRightContent> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
