/*
 * Lists the two contexts a recovery can run in, LOGIN and REAUTH. DefaultValues.RECOVERY_CONTEXT
 * holds "LOGIN" as the fallback.
 */
package com.quanerex.android.accountrecovery.data.enum_;

public enum RecoveryContext {
    LOGIN,
    REAUTH;
    
    public static final RecoveryContextCompanion Companion = new RecoveryContextCompanion(null);
    private static final kotlin.enums.EnumEntries<RecoveryContext> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<RecoveryContext> getEntries() {
        return $ENTRIES;
    }
}
