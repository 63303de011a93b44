/*
 * Lists the widget kinds, each with a lowercase string id; @Keep stops code shrinking from
 * removing or renaming this enum.
 */
package com.quanerex.android.cart.facade.toolset.menuitem.selector.widgets

import androidx.annotation.Keep

/**
 * Widget types.
 */
@Keep
internal enum class WidgetType(val id: String) {

    /**
     * The icon.
     */
    ICON("icon"),

    SCALED_ICON("scaled_icon"),

    LOCAL_ICON("local_icon"),

    SCALED_LOCAL_ICON("scaled_local_icon"),

    /**
     * A normal text.
     */
    TEXT("text"),

    BOLD_TEXT("bold_text"),

    STYLED_TEXT("styled_text");

    companion object
}
