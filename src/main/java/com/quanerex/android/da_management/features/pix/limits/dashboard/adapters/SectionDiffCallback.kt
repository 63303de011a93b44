/*
 * Diffs SectionDto lists for SectionPeriodsAdapter: entries with equal ids are treated as the same
 * row, which is rebound only when SectionDto's equals finds the two different.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.SectionDto

object SectionDiffCallback : DiffUtil.ItemCallback<SectionDto>() {

    override fun areItemsTheSame(
        oldItem: SectionDto,
        newItem: SectionDto
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: SectionDto,
        newItem: SectionDto
    ) = oldItem == newItem
}
