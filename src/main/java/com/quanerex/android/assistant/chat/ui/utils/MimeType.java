/*
 * Enumerates two wildcard media types, image and video, each exposing its pattern string through
 * getValue; getEntries returns the entry list built once from values().
 */
package com.quanerex.android.assistant.chat.ui.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * MimeType enum
 * */
public enum MimeType {

    IMAGE("image/*"),
    VIDEO("video/*");

    private static final EnumEntries<MimeType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    MimeType(final String value) {
        this.value = value;
    }

    public static EnumEntries<MimeType> getEntries() { return $ENTRIES; }

    public final String getValue() { return value; }

}
