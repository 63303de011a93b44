/*
 * Holds fallback values as strings, which callers read through getValue.
 */
package com.quanerex.android.accountrecovery.data.enum_;

public enum DefaultValues {
    REMAINING_HOURS("24"),
    /**
     * "LOGIN" matches the name of RecoveryContext.LOGIN, so RecoveryContext.valueOf on it yields
     * LOGIN. REMAINING_HOURS holds the text "24", which must be parsed before any arithmetic.
     */
    RECOVERY_CONTEXT("LOGIN");
    
    private final String value;
    private static final kotlin.enums.EnumEntries<DefaultValues> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    DefaultValues(String str) {
        this.value = str;
    }

    public static kotlin.enums.EnumEntries<DefaultValues> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
