/*
 * Most constants use their own upper-case names in JSON, but the two row types use lower-case
 * strings instead.
 */
package com.quanerex.android.mp3.drawer.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Item types, mapped from their serialized names.
 */
public enum ItemTypeDM {
    @SerializedName("HEADER_AVATAR")
    HEADER_AVATAR,
    @SerializedName("HEADER_BANNER")
    HEADER_BANNER,
    @SerializedName("HORIZONTAL_CARDS")
    HORIZONTAL_CARDS,
    @SerializedName("NAVIGATION_MENU")
    NAVIGATION_MENU,
    /**
     * Both icon_row_home_diagonal and icon_row parse to VERTICAL_ROW, and Gson writes
     * icon_row_home_diagonal when serializing.
     */
    @SerializedName(value = "icon_row_home_diagonal", alternate = {"icon_row"})
    VERTICAL_ROW,
    @SerializedName("center_separator")
    VERTICAL_ROW_SEPARATOR,
    @SerializedName("CROSS_SELLING")
    CROSS_SELLING,
}
