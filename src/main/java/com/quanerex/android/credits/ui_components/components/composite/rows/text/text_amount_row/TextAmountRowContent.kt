/*
 * Keys for the label and amount children of a text-amount row.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_row

enum class TextAmountRowContent(val description: String){
    LABEL("label"),
    AMOUNT("amount")
}
