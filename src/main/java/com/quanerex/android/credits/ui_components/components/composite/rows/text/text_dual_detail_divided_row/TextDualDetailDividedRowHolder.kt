/*
 * Pairs a context and model with a TextDualDetailDividedRow created from them as soon as the
 * holder is constructed.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_row

import android.content.Context

class TextDualDetailDividedRowHolder(
    val context: Context,
    val model: TextDualDetailDividedRowModel
) {
    val view: TextDualDetailDividedRow = TextDualDetailDividedRow(context = context, model = model)
}
