package com.quanerex.android.mp3.drawer.data.model;

import com.google.gson.annotations.c;

/**
 * Item types, mapped from their serialized names.
 */
public enum ItemTypeDM {
    @c("HEADER_AVATAR")
    HEADER_AVATAR,
    @c("HEADER_BANNER")
    HEADER_BANNER,
    @c("HORIZONTAL_CARDS")
    HORIZONTAL_CARDS,
    @c("NAVIGATION_MENU")
    NAVIGATION_MENU,
    /**
     * VERTICAL_ROW is the only constant that also lists an alternate string.
     */
    @c(value = "icon_row_home_diagonal", alternate = {"icon_row"})
    VERTICAL_ROW,
    @c("center_separator")
    VERTICAL_ROW_SEPARATOR,
    @c("CROSS_SELLING")
    CROSS_SELLING,
}
