/*
 * Feeds a list of RowChooserOption values to a RecyclerView, creating a RowChooserOptionView per
 * row and binding the option at each position to it. When a listener is set, tapping a row reports
 * that option's id.
 */
package com.mercadopago.android.point_ui.components.rowchooser.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.chooser.ChooserListener
import com.mercadopago.android.point_ui.components.rowchooser.RowChooserOption
import com.mercadopago.android.point_ui.components.rowchooser.RowChooserOptionView

internal class RowChooserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so callers must trigger a refresh
     * themselves.
     */
    var options: List<RowChooserOption> = listOf()

    override fun getItemCount(): Int {
        return options.size
    }

    var listener: ChooserListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RowChooserOptionViewHolder).apply {
            this.optionView.rowChooserOption = options[position]
            listener?.also { chooserListener ->
                val option = options[position]
                itemView.setOnClickListener { chooserListener.onItemSelected(option.id) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All rows share one view type, so viewType is not read.
        RowChooserOptionView(parent.context).also {
            return RowChooserOptionViewHolder(it)
        }
    }
}
