/*
 * Creates the ToggleDetailRowView for one model once, when the holder is built, and exposes it as
 * view.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_detail_row

import android.content.Context

class ToggleDetailRowHolder(private val context: Context, private val model: ToggleDetailRowModel) {

    val view: ToggleDetailRowView = ToggleDetailRowView(context, model = model)
}
