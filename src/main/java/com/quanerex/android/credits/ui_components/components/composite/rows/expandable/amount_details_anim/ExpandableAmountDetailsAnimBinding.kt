/*
 * Holds a context and row model, and builds the row view from them as soon as the binding is
 * created.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim

import android.content.Context

class ExpandableAmountDetailsAnimBinding(
    val context: Context,
    val model: ExpandableAmountDetailsAnimRowModel
) {
    val view: ExpandableAmountDetailsAnimRow = ExpandableAmountDetailsAnimRow(context, model = model)
}
