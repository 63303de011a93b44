/*
 * Holds a RowChevron as the item view so that DocumentTypeAdapter can set its text and click
 * handling when binding a row.
 */
package com.mercadopago.android.point_ui.components.documenttypeinput.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.rowchevron.RowChevron

/** View holder for a document option */
internal class DocumentTypeViewHolder(val rowChevron: RowChevron) :
    RecyclerView.ViewHolder(rowChevron) {

  companion object {
    const val viewType = 0
  }
}
