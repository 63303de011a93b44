/*
 * Enum keys under which the row's child views are stored and looked up.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.pill.rounded_pill_text_detail_row

internal enum class RoundedPillTextDetailRowContent(val description: String){
    TITLE("title"),
    DETAIL("detail"),
    PILL("pill"),
    CHEVRON("chevron")
}
