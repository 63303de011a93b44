/*
 * Shows a fixed list of recurrence frequencies in a RecyclerView, one row per entry. Each row is
 * created through FrequencyViewHolder.from and filled by setContent with the adapter's shared
 * context, analytics and flow id.
 */
package com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.model.RecurrenceFrequenciesDebinModel.RecurrenceFrequency

class RecurrenceFrequenciesDebinAdapter(
    val context: Context,
    val analytics: TrackingUtils,
    val flowId: String,
    val frequencies: List<RecurrenceFrequency>
) : RecyclerView.Adapter<FrequencyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrequencyViewHolder {
        return FrequencyViewHolder.from(context, parent)
    }

    override fun onBindViewHolder(holder: FrequencyViewHolder, position: Int) {
        // Position stays within 0 until getItemCount, so indexing the list directly cannot go out
        // of range while the list is unchanged.
        val frequency = this.frequencies[position]
        holder.setContent(frequency, context, analytics, flowId)
    }

    override fun getItemCount(): Int = frequencies.size
}
