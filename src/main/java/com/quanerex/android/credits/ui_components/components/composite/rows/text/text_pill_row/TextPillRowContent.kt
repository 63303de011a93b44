/*
 * Keys naming the row's two child slots, each carrying a readable description.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_pill_row

enum class TextPillRowContent(val description: String) {
    TEXT("Text on the start of the row"),
    BADGE_PILL("Badge pill on the end of the row"),
}
