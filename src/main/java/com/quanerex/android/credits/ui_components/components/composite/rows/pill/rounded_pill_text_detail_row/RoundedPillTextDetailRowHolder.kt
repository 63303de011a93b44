/*
 * Bundles the context, the model and a freshly created row view built on that same model object,
 * for the builder to fill in.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.pill.rounded_pill_text_detail_row

import android.content.Context

class RoundedPillTextDetailRowHolder(context: Context, model: RoundedPillTextDetailRowModel) {
    val context: Context = context
    val model: RoundedPillTextDetailRowModel = model
    val view: RoundedPillTextDetailRowView = RoundedPillTextDetailRowView(context, model = model)
}
