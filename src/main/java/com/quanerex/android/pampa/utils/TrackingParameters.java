/*
 * Pairs each of eight tracking parameter constants with a snake_case key string returned by
 * getValue. The strings are the constant names in lower case, so SCREEN_ID gives "screen_id".
 * getEntries returns a Kotlin EnumEntries list built once from values().
 */
package com.quanerex.android.pampa.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrackingParameters {
    SCREEN_ID("screen_id"),
    COMPONENT_ID("component_id"),
    TRIGGER("trigger"),
    EVENT_TYPE("event_type"),
    VALIDATION_TYPE("validation_type"),
    ERROR_TYPE("error_type"),
    VERBOSE("verbose"),
    VALUE("value");

    private static final EnumEntries<TrackingParameters> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    TrackingParameters(String str) {
        this.value = str;
    }

    public static EnumEntries<TrackingParameters> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
