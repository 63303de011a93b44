/*
 * Maps each of two constants to a fixed suffix string read through getSuffix; getEntries returns a
 * Kotlin EnumEntries list built once from values() when the enum class is initialised.
 */
package com.quanerex.android.nfcpayments.payments.presentation.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppThemeViewData {
    YELLOWBLUE_LIGHT("-yellowblue-light"),
    CYAN_LIGHT("-cyan-light");

    private static final EnumEntries<AppThemeViewData> entries = EnumEntriesKt.enumEntries(values());
    private final String suffix;

    AppThemeViewData(String str) {
        this.suffix = str;
    }

    public static EnumEntries<AppThemeViewData> getEntries() {
        return entries;
    }

    public final String getSuffix() {
        return this.suffix;
    }
}
