/*
 * Backs a RecyclerView that shows one row per recurrence. Each row is a RecurrenceItemViewHolder
 * that receives its recurrence plus the shared context, analytics and flowId when it is bound.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinModel

class RecurrenceAdapter(
    private val recurrencies: List<RecurrenceHubDebinModel.Recurrence>,
    private val context: Context,
    private val analytics: TrackingUtils,
    private val flowId: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is only one view type, so every holder this adapter creates is a
        // RecurrenceItemViewHolder.
        return RecurrenceItemViewHolder.create(parent, context)
    }

    override fun getItemCount(): Int {
        // The count comes from the list given to the constructor, so the rows change only if that
        // list changes.
        return recurrencies.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns RecurrenceItemViewHolder. Adding
     * a second view type without changing this line would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecurrenceItemViewHolder).bind(recurrencies[position], context, analytics, flowId)
    }
}
