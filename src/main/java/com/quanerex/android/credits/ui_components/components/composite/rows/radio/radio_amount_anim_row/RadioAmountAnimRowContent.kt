/*
 * Names the four slots a RadioAmountAnimRow can hold, each with a readable description.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_amount_anim_row

enum class RadioAmountAnimRowContent(val description: String) {
    TITLE("This is a title"),
    RADIO_BUTTON("This is a radio button"),
    AMOUNT("This is a amount"),
    DISABLED_MESSAGE("This is a disabled message")
}
