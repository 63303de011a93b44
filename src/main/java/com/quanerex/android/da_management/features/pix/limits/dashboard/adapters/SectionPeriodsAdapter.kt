/*
 * Lists SectionDto entries as period rows, each showing an icon, a title and a detail text.
 * onCreateViewHolder inflates the row layout into a PeriodsViewHolder that keeps the binding.
 * onBindViewHolder fills it from the entry at the given position, and lists are diffed with
 * SectionDiffCallback.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.utils.loadImageWithVisibility
import com.quanerex.android.da_management.databinding.LimitsPeriodsItemBinding
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.SectionDto
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class SectionPeriodsAdapter(
) : ListAdapter<SectionDto, RecyclerView.ViewHolder>(SectionDiffCallback) {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        getItem(position).let { sectionDto ->
            (holder as PeriodsViewHolder).run {
                binding.apply {
                    limitsPeriodsItemIcon.loadImageWithVisibility(sectionDto.icon)
                    limitsPeriodsItemTitle.setTextOrHide(sectionDto.title)
                    limitsPeriodsItemDetailText.setTextOrHide(sectionDto.detailText)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PeriodsViewHolder(
        LimitsPeriodsItemBinding.bind(
            u.c(parent, "parent").inflate(R.layout.da_management_limits_periods_item, parent, false)
        )
    )

    /**
     * Keeps the row binding so onBindViewHolder reaches the views directly. The binding's root is
     * the view that RecyclerView recycles.
     */
    class PeriodsViewHolder(
        val binding: LimitsPeriodsItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
