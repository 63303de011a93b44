/*
 * Pairs a context and row model with a row view that is built from them once, when the bundle is
 * created.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_detail_row

import android.content.Context

class TextAmountDetailRowBundle (
    val context: Context,
    val model: TextAmountDetailRowModel
){
    val view: TextAmountDetailRowView = TextAmountDetailRowView(context, model = model)
}
