/*
 * Maps the JSON strings "primary" and "inverse", read by Gson through @SerializedName, to banner
 * styles. Each constant carries the BannerProperties$Style of the same name, which getValue
 * returns.
 */
package com.quanerex.android.mp3.drawer.presentation.component.banner;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BannerStyle {
    @SerializedName("primary")
    PRIMARY(BannerProperties$Style.PRIMARY),
    @SerializedName("inverse")
    INVERSE(BannerProperties$Style.INVERSE);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Fixed for each constant at class initialization and never null, since both constants pass a
     * real style.
     */
    private final BannerProperties$Style value;

    private BannerStyle(BannerProperties$Style value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final BannerProperties$Style getValue() {
        return this.value;
    }
}
