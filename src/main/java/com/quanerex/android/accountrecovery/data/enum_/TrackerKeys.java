/*
 * Maps tracking fields to their key strings, read through getValue.
 */
package com.quanerex.android.accountrecovery.data.enum_;

public enum TrackerKeys {
    TRANSACTION_ID("id"),
    /**
     * A constant with the same name as one in ParamKeys can carry a different string here. USER_ID
     * is "recovery_user_id" rather than "user_id", and TRANSACTION_ID is "id" rather than
     * "transaction_id", so the two enums are not interchangeable.
     */
    USER_ID("recovery_user_id"),
    RECOVERY_TYPE("recovery_type"),
    EVENT_DISMISS_DATA_LANDING("dismiss_type"),
    USER_TYPE("user_type"),
    MANUAL_REVIEW("manual_review");
    
    private final String value;
    private static final kotlin.enums.EnumEntries<TrackerKeys> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    TrackerKeys(String str) {
        this.value = str;
    }

    public static kotlin.enums.EnumEntries<TrackerKeys> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
