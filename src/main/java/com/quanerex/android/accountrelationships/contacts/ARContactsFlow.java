/*
 * Enumerates two contacts flows, each bound to a fixed string id that getFlowId returns;
 * getEntries exposes the constants in declaration order.
 */
package com.quanerex.android.accountrelationships.contacts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ARContactsFlow {
    TRUSTED_THIRD_PARTY("trusted_third_party"),
    UNDER_AGE("under_age");

    /**
     * Built from values() once at class load, so every call to getEntries returns this same list.
     */
    private static final EnumEntries<ARContactsFlow> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ARContactsFlowCompanion Companion = new ARContactsFlowCompanion(null);
    private final String flowId;

    ARContactsFlow(String flowId) {
        this.flowId = flowId;
    }

    public static EnumEntries<ARContactsFlow> getEntries() {
        return $ENTRIES;
    }

    public final String getFlowId() {
        return this.flowId;
    }
}
