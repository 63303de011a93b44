/*
 * Enumerates four rebranding states and exposes them as a Kotlin EnumEntries list built once from
 * values(), in declaration order.
 */
package com.quanerex.android.security.security_preferences.data.model.rebranding;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RebrandingState {
    CYAN,
    YELLOW_BLUE_CAMPAIGN,
    YELLOW_BLUE,
    YELLOW;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
