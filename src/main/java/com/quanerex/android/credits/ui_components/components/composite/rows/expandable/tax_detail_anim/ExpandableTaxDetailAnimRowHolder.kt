/*
 * Wraps an ExpandableTaxDetailAnimRow that is built once, when the holder is constructed, from the
 * given context and model.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.tax_detail_anim

import android.content.Context

internal class ExpandableTaxDetailAnimRowHolder(val context: Context, val model: ExpandableTaxDetailAnimRowModel) {

    val view: ExpandableTaxDetailAnimRow = ExpandableTaxDetailAnimRow(context, model = model)
}
