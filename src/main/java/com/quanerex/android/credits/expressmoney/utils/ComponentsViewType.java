/*
 * Names the kinds of view component that a screen can be built from.
 */
package com.quanerex.android.credits.expressmoney.utils;

public enum ComponentsViewType {
    COMPLEX_ROW_LIST,
    LINK_TEXT,
    DESCRIPTION_CONTENT,
    CONTENT_TEXT,
    CONTENT_DETAIL_ACTION,
    LIGHT_ROW,
    REGULAR_ROW;
}
