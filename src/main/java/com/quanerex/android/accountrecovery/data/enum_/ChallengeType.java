/*
 * Lists the kinds of recovery challenge, with UNKNOWN as a catch-all entry. getEntries returns a
 * list of the constants, built once when the class loads.
 */
package com.quanerex.android.accountrecovery.data.enum_;

public enum ChallengeType {
    IDENTITY_VALIDATION,
    EMAIL_VALIDATION,
    CONTINUE_CANCEL_ATTEMPT,
    UNKNOWN;
    
    public static final ChallengeTypeCompanion Companion = new ChallengeTypeCompanion(null);
    private static final kotlin.enums.EnumEntries<ChallengeType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ChallengeType> getEntries() {
        return $ENTRIES;
    }
}
