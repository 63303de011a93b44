/*
 * Maps each of four tracking data kinds to a fixed string id, read through getTrackInfoId; the ids
 * are plain lowercase strings such as "single_account" or "multiple_accounts".
 */
package com.quanerex.android.accountrelationships.contacts.tracking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ARContactsV2TracksData {
    USER_DETAILS_ID("user_details"),
    RELATED_ACCOUNTS_ID("related_accounts_details"),
    SINGLE_ACCOUNT_ID("single_account"),
    MULTIPLE_ACCOUNTS_ID("multiple_accounts");

    /**
     * Built from values() once when the class loads, so getEntries returns the same list in
     * declaration order on every call.
     */
    private static final EnumEntries<ARContactsV2TracksData> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String trackInfoId;

    ARContactsV2TracksData(String trackInfoId) {
        this.trackInfoId = trackInfoId;
    }

    public static EnumEntries<ARContactsV2TracksData> getEntries() {
        return $ENTRIES;
    }

    public final String getTrackInfoId() {
        return this.trackInfoId;
    }
}
