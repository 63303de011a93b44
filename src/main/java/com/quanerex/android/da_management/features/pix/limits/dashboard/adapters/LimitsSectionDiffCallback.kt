/*
 * Diffs LimitsSectionDto lists for LimitsSectionAdapter: sections match by id, and a matched
 * section is rebound, rebuilding its pages or detail list, only when equals reports a difference.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsSectionDto

object LimitsSectionDiffCallback : DiffUtil.ItemCallback<LimitsSectionDto>() {

    override fun areItemsTheSame(
        oldItem: LimitsSectionDto,
        newItem: LimitsSectionDto
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: LimitsSectionDto,
        newItem: LimitsSectionDto
    ) = oldItem == newItem
}
