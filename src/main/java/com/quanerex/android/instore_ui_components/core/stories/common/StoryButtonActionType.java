/*
 * Model enum of what a story button does when pressed: close, navigate, or navigate and close.
 * getEntries returns the cached entries.
 */
package com.quanerex.android.instore_ui_components.core.stories.common;

import com.quanerex.android.commons.serialization.annotations.Model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Model
public enum StoryButtonActionType {
    CLOSE,
    NAVIGATE,
    NAVIGATE_AND_CLOSE;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
