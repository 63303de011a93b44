/*
 * Keeps the schedule item binding so ScheduleAdapter can set its views directly, uses the
 * binding's root as the row view, and declares a default view type of 0.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyin.v2.databinding.DomiHubScheduleItemBinding

internal class ScheduleViewHolder(
    val binding: DomiHubScheduleItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
