/*
 * Feeds a list of device options into a grid. Each row gets a freshly built option card. Binding
 * copies the option at that position into the card and, if a listener is set, wires a click that
 * reports the option's id.
 */
package com.mercadopago.android.point_ui.components.devicechooser.grid.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.chooser.ChooserListener
import com.mercadopago.android.point_ui.components.devicechooser.DeviceChooserOption
import com.mercadopago.android.point_ui.components.devicechooser.grid.DeviceGridChooserOptionView

class DeviceGridChooserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ChooserListener? = null

    val chooserOptions: ArrayList<DeviceChooserOption> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DeviceGridOptionViewHolder(
            DeviceGridChooserOptionView(
                parent.context
            )
        )

    override fun getItemCount(): Int = chooserOptions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds DeviceGridOptionViewHolder.
        val optionViewHolder = holder as DeviceGridOptionViewHolder
        val chooserOption = chooserOptions[position]
        optionViewHolder.deviceGridChooserOptionView.chooserOption = chooserOption
        // The listener is read at bind time, so setting it after rows are bound affects only rows
        // bound afterwards; with no listener, this bind sets no click handler on the row.
        listener?.let { chooserListener ->
            optionViewHolder.itemView.setOnClickListener {
                chooserListener.onItemSelected(chooserOption.id)
            }
        }
    }
}
