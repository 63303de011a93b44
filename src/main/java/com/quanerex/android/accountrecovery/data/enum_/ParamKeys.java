/*
 * Maps each parameter to its key string, read through getValue. A key need not match its
 * constant's name.
 */
package com.quanerex.android.accountrecovery.data.enum_;

public enum ParamKeys {
    CHALLENGE_ID("challenge_id"),
    CLOSE_CALLBACK("close_callback"),
    MANUAL_REVIEW("manual_review"),
    RECOVERY_TYPE("recovery_type"),
    REDIRECT_DEEPLINK("redirect_deeplink"),
    REMAINING_HOURS("remaining_hours"),
    TRANSACTION_CODE("transaction_code"),
    TRANSACTION_ID("transaction_id"),
    /**
     * TRANSACTION_ID_ORCHESTRATOR's key is just "id" and RECOVERY_CONTEXT's key is "context", so a
     * key cannot be derived by lowercasing the constant name. TrackerKeys.TRANSACTION_ID also uses
     * "id".
     */
    TRANSACTION_ID_ORCHESTRATOR("id"),
    USER_ID("user_id"),
    USER_TYPE("user_type"),
    URL("url"),
    REDIRECT_URL("redirect_url"),
    RECOVERY_CONTEXT("context");
    
    private final String value;
    private static final kotlin.enums.EnumEntries<ParamKeys> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    ParamKeys(String str) {
        this.value = str;
    }

    public static kotlin.enums.EnumEntries<ParamKeys> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
