/*
 * Model enum that Gson reads from lowercase JSON names through @SerializedName. It maps each of
 * its eight colors one to one onto the FujiBadgeStyle constant of the same name, which getValue
 * returns. A JSON value that matches none of the names gives null, because that is how Gson's
 * default enum handling treats unknown names.
 */
package com.quanerex.android.mp3.drawer.presentation.component.row;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Model
public enum RowBadgeColor {
    @SerializedName("accent")
    ACCENT(FujiBadgeStyle.ACCENT),
    @SerializedName("brand")
    BRAND(FujiBadgeStyle.BRAND),
    @SerializedName("informative")
    INFORMATIVE(FujiBadgeStyle.INFORMATIVE),
    @SerializedName("positive")
    POSITIVE(FujiBadgeStyle.POSITIVE),
    @SerializedName("caution")
    CAUTION(FujiBadgeStyle.CAUTION),
    @SerializedName("negative")
    NEGATIVE(FujiBadgeStyle.NEGATIVE),
    @SerializedName("neutral")
    NEUTRAL(FujiBadgeStyle.NEUTRAL),
    @SerializedName("inverse")
    INVERSE(FujiBadgeStyle.INVERSE);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once for each constant, so NEUTRAL, for example, always yields FujiBadgeStyle.NEUTRAL.
     */
    private final FujiBadgeStyle value;

    private RowBadgeColor(FujiBadgeStyle fujiBadgeStyle) {
        this.value = fujiBadgeStyle;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final FujiBadgeStyle getValue() {
        return this.value;
    }
}
