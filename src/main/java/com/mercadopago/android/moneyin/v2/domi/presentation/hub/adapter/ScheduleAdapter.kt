/*
 * Binds a list of ScheduleAttrs to the schedule rows of a RecyclerView. Each row shows the
 * schedule's title, subtitle, amount and icon, and a tap sends that schedule's deeplink to
 * onScheduleSelected.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.google.firebase.perf.config.u
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.databinding.DomiHubScheduleItemBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.model.ScheduleAttrs

internal class ScheduleAdapter(
    val schedules: List<ScheduleAttrs>,
    val onScheduleSelected: (DeeplinkAttrs) -> Unit,
) : RecyclerView.Adapter<ScheduleViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ScheduleViewHolder {
        return ScheduleViewHolder(
            DomiHubScheduleItemBinding.bind(
                u.c(parent, "parent").inflate(LayoutIds.moneyin_v2_domi_hub_schedule_item, parent, false)
            )
        )
    }

    override fun getItemCount(): Int {
        // The row count equals the list size, so an empty list shows no rows.
        return schedules.size
    }

    override fun onBindViewHolder(
        holder: ScheduleViewHolder,
        position: Int,
    ) {
        with(schedules[position]) {
            holder.binding.apply {
                title.text = this@with.title
                subtitle.text = this@with.subtitle
                amount.text = this@with.amount

                // If the icon string is empty, the row loads the named "debin_bank" image instead.
                // The else branch also replaces any image left over from a recycled holder.
                if (this@with.icon.isNotEmpty()) {
                    icon.setImageSource(this@with.icon)
                    // Loads the source that was just set on the view, so setImageSource must run
                    // first.
                    icon.canvasLoadImage(icon.imageSource, { })
                } else {
                    ImageLoaderProvider.create().withName("debin_bank").into(icon)
                }

                // The listener is reset on every bind. A recycled holder therefore reports the
                // deeplink of the schedule now at this position, not the earlier one.
                root.setOnClickListener { onScheduleSelected(this@with.deeplink) }
            }
        }
    }
}
