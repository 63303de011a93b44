/*
 * Names the slots that a row's views are added under, each with a readable description.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_anim_row

enum class RadioAnimRowContent(val description: String) {
    TITLE("This is a title"),
    RADIO_BUTTON("This is a radio button"),
    DISABLED_MESSAGE("This is a disabled message")
}
