/*
 * Names the six slots the builder fills with child views in a RadioTwoAmountAnimRow, each slot
 * carrying a short descriptive string.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_two_amount_anim_row

internal enum class RadioTwoAmountAnimRowContent(val description: String) {
    RADIO_BUTTON("this is a radio button"),
    TITLE("this is a title"),
    AMOUNT_FIRST("this is the first amount"),
    AMOUNT_SECOND("this is the second amount"),
    PILL("this is a pill"),
    DISABLED_MESSAGE("This is a disabled message")
}
