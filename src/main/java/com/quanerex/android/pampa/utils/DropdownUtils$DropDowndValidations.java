/*
 * Holds one constant paired with the lowercase key string "required", returned by getValue.
 * getEntries returns a Kotlin EnumEntries list built once from values() when the class is
 * initialised.
 */
package com.quanerex.android.pampa.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DropdownUtils$DropDowndValidations {
    REQUIRED("required");

    private static final EnumEntries<DropdownUtils$DropDowndValidations> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    DropdownUtils$DropDowndValidations(String str) {
        this.value = str;
    }

    public static EnumEntries<DropdownUtils$DropDowndValidations> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
