/*
 * Keys naming each child slot of the row. The builder passes them to addComponent, and each key
 * carries a short description text.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_three_amount_anim_row

internal enum class RadioThreeAmountAnimRowContent(val description: String) {

    RADIO_BUTTON("this is a radio button"),
    TITLE("this is a title"),
    AMOUNT_FIRST("this is the first amount"),
    AMOUNT_SECOND("this is the second amount"),
    AMOUNT_THIRD("this is the third amount"),
    PILL("this is a pill"),
    DISABLED_MESSAGE("This is a disabled message")
}
