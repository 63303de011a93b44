/*
 * Model enum read from the JSON names "quiet" and "loud" through @SerializedName. Each value maps
 * onto the FujiBadgeHierarchy constant of the same name, which getValue returns.
 */
package com.quanerex.android.mp3.drawer.presentation.component.row;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Model
public enum RowBadgeHierarchy {
    @SerializedName("quiet")
    QUIET(FujiBadgeHierarchy.QUIET),
    @SerializedName("loud")
    LOUD(FujiBadgeHierarchy.LOUD);
    
    /**
     * Built once from values(), so getEntries lists QUIET then LOUD.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final FujiBadgeHierarchy value;

    private RowBadgeHierarchy(FujiBadgeHierarchy fujiBadgeHierarchy) {
        this.value = fujiBadgeHierarchy;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final FujiBadgeHierarchy getValue() {
        return this.value;
    }
}
