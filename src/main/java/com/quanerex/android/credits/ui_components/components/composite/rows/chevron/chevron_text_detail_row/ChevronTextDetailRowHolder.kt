/*
 * Keeps the context and model together with a row view created from them when the holder is
 * constructed.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.chevron.chevron_text_detail_row

import android.content.Context

class ChevronTextDetailRowHolder(
    val context: Context,
    val model: ChevronTextDetailRowModel
) {

    val view = ChevronTextDetailRowView(context, model = model)

}
