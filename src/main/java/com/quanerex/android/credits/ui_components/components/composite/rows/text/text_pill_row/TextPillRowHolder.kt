/*
 * Creates one TextPillRowView from the given context and model at construction and exposes it as
 * view.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_pill_row

import android.content.Context

class TextPillRowHolder(
    val context: Context,
    val model: TextPillRowModel
) {
    val view = TextPillRowView(context = context, model = model)
}
