/*
 * Holds the context and model, and creates the row view once when constructed.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_row

import android.content.Context

class TextAmountRowState(val context: Context, val model: TextAmountRowModel){
    val view = TextAmountRowView(context, model = model)
}
