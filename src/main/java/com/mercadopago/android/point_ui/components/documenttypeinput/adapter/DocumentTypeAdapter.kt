/*
 * Shows each document option string as a RowChevron row in a RecyclerView and reports taps back
 * through the given listener. Options are fixed at construction, so the item count equals the list
 * size.
 */
package com.mercadopago.android.point_ui.components.documenttypeinput.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.rowchevron.RowChevron

/** Adapter for document options */
internal class DocumentTypeAdapter(
    private val context: Context,
    private val listener: DocumentTypeAdapterItem,
    private val documentOptions: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int = documentOptions.size

  /**
   * Every row uses the same kind of view, so viewType is ignored and each holder gets a fresh
   * RowChevron.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      DocumentTypeViewHolder(RowChevron(context))

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as DocumentTypeViewHolder)
        .rowChevron
        .apply {
          val option = documentOptions[position]
          text = option
          awarenesstext = option
          // Each bind replaces the click listener, and the lambda captures this position's option,
          // so a recycled row reports the option it was last bound to.
          setOnClickListener {
            listener.onDocumentTypeClicked(option)
            holder.rowChevron.toggle()
          }
        }
  }
}
