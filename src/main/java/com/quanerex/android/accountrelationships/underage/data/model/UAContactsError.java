/*
 * Lists the error cases of the under-age contacts flow, ending with SOMETHING_WENT_WRONG. The
 * constants carry no data beyond their name and ordinal.
 */
package com.quanerex.android.accountrelationships.underage.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UAContactsError {
    USER_IS_NOT_PF,
    USER_IS_COLLABORATOR,
    USER_IS_UNDER_AGE,
    USER_IS_FROM_INCOMPATIBLE_SITE,
    USER_VALIDATION_ALREADY_ACCEPTED,
    USER_HAS_MAX_RELATED_ACCOUNTS,
    USER_INCOMPATIBLE_ROLE,
    USER_CANNOT_BE_RESPONSIBLE,
    SOMETHING_WENT_WRONG;

    /**
     * Built once at class load from values(), so it keeps declaration order and the ordinals match
     * positions in the list.
     */
    private static final EnumEntries<UAContactsError> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final UAContactsErrorCompanion Companion = new UAContactsErrorCompanion(null);

    public static EnumEntries<UAContactsError> getEntries() {
        return $ENTRIES;
    }
}
