/*
 * Backs a RecyclerView that shows one card per widget. Each card is a WidgetViewHolder that
 * receives its widget plus the shared context, analytics and flowId when it is bound.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinModel

class WidgetAdapter(
    private val widgets: List<RecurrenceHubDebinModel.Widget>,
    private val context: Context,
    private val analytics: TrackingUtils,
    private val flowId: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The single view type means every holder is a WidgetViewHolder, which onBindViewHolder
        // relies on.
        return WidgetViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return widgets.size
    }

    /**
     * This cast only holds while onCreateViewHolder returns WidgetViewHolder. A new view type
     * would need a matching branch here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WidgetViewHolder).bind(widgets[position], context, analytics, flowId)
    }
}
