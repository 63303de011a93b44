/*
 * Three states for a recording widget: video only, image only, or both. getEntries returns the
 * cached Kotlin EnumEntries list in declaration order.
 */
package com.quanerex.android.in_app_report.recording.ui;

public enum WidgetState {
    ONLY_VIDEO,
    ONLY_IMAGE,
    ALL;
    
    public static final WidgetStateCompanion Companion = new WidgetStateCompanion(null);
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
