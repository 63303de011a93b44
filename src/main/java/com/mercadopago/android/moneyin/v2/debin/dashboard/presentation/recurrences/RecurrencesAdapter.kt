/*
 * Binds each RecurrenceModel to a recurrence row: five text fields, the container's accessibility
 * description, a click listener and an optional badge. onCreateViewHolder inflates the row layout
 * into a RecurrenceViewHolder, which onBindViewHolder casts back to. Clicks go to a
 * ClickDispatcher built from the analytics, the recurrence, the context and the holder.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.recurrences

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setTextOrHide
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.wallet.home.sections.activities.widgets.ClickDispatcher
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DebinDashboardRecurrenceItemBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.RecurrenceModel

internal class RecurrencesAdapter(
    val context: Context,
    val recurrences: List<RecurrenceModel>,
    val analytics: TrackingUtils
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return recurrences.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for a holder not made by onCreateViewHolder below;
        // this adapter has one view type.
        val recurrenceHolder = holder as RecurrenceViewHolder
        val recurrence = recurrences[position]
        val binding = recurrenceHolder.binding
        binding.title.setTextOrHide(recurrence.title)
        binding.subtitle.setTextOrHide(recurrence.subtitle)
        binding.description.setTextOrHide(recurrence.description)
        binding.amount.setTextOrHide(recurrence.amount)
        binding.hour.setTextOrHide(recurrence.hour)
        val recurrenceContainer = binding.recurrenceContainer
        recurrenceContainer.contentDescription = recurrence.contentDescription
        // A new listener is set on every bind, replacing the one left by the row's previous item.
        recurrenceContainer.setOnClickListener(ClickDispatcher(6, analytics, recurrence, context, recurrenceHolder))
        val badge = recurrence.badge
        // Without a badge, the badge view is left as it was. With one, the text is set directly,
        // and the size, hierarchy and type are each mapped from the badge's raw value through that
        // type's companion.
        if (badge != null) {
            val badgeView = binding.badge
            badgeView.setVisible(true)
            badgeView.text = badge.text
            badgeView.pillSize = AndesBadgePillSize.Companion.a(badge.size)
            badgeView.pillHierarchy = AndesBadgePillHierarchy.Companion.a(badge.hierarchy)
            badgeView.type = AndesBadgeType.Companion.a(badge.type)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The context is both used to inflate the row and handed on to the holder.
        return RecurrenceViewHolder(
            DebinDashboardRecurrenceItemBinding.bind(
                LayoutInflater.from(context).inflate(
                    LayoutIds.moneyin_v2_debin_dashboard_recurrence_item,
                    parent,
                    false
                )
            ),
            context
        )
    }
}
