/*
 * Outer RecyclerView adapter in which each group card shows a title and contains a nested list of
 * schedule rows. The nested list gets a new ScheduleAdapter built from the group's schedules.
 * onItemClickListener is passed down unchanged, so a tap on any inner row reaches this one
 * callback with that row's deeplink.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.databinding.DomiHubGroupCardBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.model.ScheduleGroupAttrs

internal class ScheduleGroupAdapter(
    val groups: List<ScheduleGroupAttrs>,
    val onItemClickListener: (DeeplinkAttrs) -> Unit,
) : RecyclerView.Adapter<ScheduleGroupViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ScheduleGroupViewHolder {
        return ScheduleGroupViewHolder(
            DomiHubGroupCardBinding.bind(
                u.c(parent, "parent").inflate(LayoutIds.moneyin_v2_domi_hub_group_card, parent, false)
            )
        )
    }

    override fun getItemCount(): Int {
        // The card count equals the number of groups, and an empty list shows no cards.
        return groups.size
    }

    override fun onBindViewHolder(
        holder: ScheduleGroupViewHolder,
        position: Int,
    ) {
        with(groups[position]) {
            holder.binding.apply {
                title.text = this@with.title
                // A new layout manager and a new adapter are created on every bind. A recycled
                // card therefore never shows the rows of the group it held before, but each bind
                // allocates both again.
                schedulesList.layoutManager = LinearLayoutManager(root.context)
                schedulesList.adapter = ScheduleAdapter(this@with.schedules, onItemClickListener)
            }
        }
    }
}
