/*
 * Keys that name the row's three child slots, used both when adding children and when looking them
 * up.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_detail_row

internal enum class TextAmountDetailRowContent(val description: String) {
    LABEL("label"), AMOUNT("amount"), DETAIL("detail")
}
