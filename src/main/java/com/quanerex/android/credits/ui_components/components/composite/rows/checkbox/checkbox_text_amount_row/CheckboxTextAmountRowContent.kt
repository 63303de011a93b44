package com.quanerex.android.credits.ui_components.components.composite.rows.checkbox.checkbox_text_amount_row

/**
 * Tags of the row's children. Each entry is the key under which the matching child view
 * is stored and looked up on the row view.
 */
enum class CheckboxTextAmountRowContent private constructor(
    val description: String
) {
    /**
     * The row view reads each child back under one of these constants and casts it to a fixed view
     * type.
     */
    CHECKBOX("checkbox"),
    TEXT("text"),
    AMOUNT("amount")
}
