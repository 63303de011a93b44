/*
 * Names the three parts of a toggle detail row, each with a lowercase string description.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_detail_row

enum class ToggleDetailRowContent(val description: String) {
    MAIN_TEXT("main_text"),
    SECONDARY_TEXT("secondary_text"),
    SWITCH("switch")
}
