package com.quanerex.android.credits.ui_components.components.composite.rows.checkbox.checkbox_text_amount_row

import android.content.Context

/**
 * Holds the context, the component model and the row view built from them.
 */
class CheckboxTextAmountRowHolder(
    val context: Context,
    val model: CheckboxTextAmountRowModel
) {
    /**
     * Built once, when the holder is constructed, from the model passed in.
     */
    val view = CheckboxTextAmountRowView(context, model = model)
}
