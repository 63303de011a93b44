/*
 * Wraps a RowChooserOptionView as a RecyclerView row and keeps it typed, so RowChooserAdapter
 * binds options without casting itemView.
 */
package com.mercadopago.android.point_ui.components.rowchooser.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.rowchooser.RowChooserOptionView

internal class RowChooserOptionViewHolder(rowChooserOptionView: RowChooserOptionView) : RecyclerView.ViewHolder(rowChooserOptionView) {
    val optionView: RowChooserOptionView = rowChooserOptionView
}
