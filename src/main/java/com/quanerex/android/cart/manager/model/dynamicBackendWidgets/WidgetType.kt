/*
 * Lists the widget kinds by their lowercase snake_case string ids.
 */
package com.quanerex.android.cart.manager.model.dynamicBackendWidgets

import androidx.annotation.Keep

@Keep
enum class WidgetType(val id: String) {
    ICON("icon"),
    SCALED_ICON("scaled_icon"),
    LOCAL_ICON("local_icon"),
    SCALED_LOCAL_ICON("scaled_local_icon"),
    TEXT("text"),
    BOLD_TEXT("bold_text"),
    STYLED_TEXT("styled_text");

    companion object
}
