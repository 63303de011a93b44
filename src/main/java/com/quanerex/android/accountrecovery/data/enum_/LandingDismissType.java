/*
 * Names the ways a landing screen can be dismissed, each tied to a snake_case string that getValue
 * returns.
 */
package com.quanerex.android.accountrecovery.data.enum_;

public enum LandingDismissType {
    /**
     * getValue hands out the string, not the constant name, so renaming a constant leaves the
     * emitted text unchanged.
     */
    DECLINE_BUTTON("decline_button"),
    BACK_BUTTON("back_button"),
    BACK_NATIVE("back_native");
    
    private final String value;
    private static final kotlin.enums.EnumEntries<LandingDismissType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    LandingDismissType(String str) {
        this.value = str;
    }

    public static kotlin.enums.EnumEntries<LandingDismissType> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
