/*
 * Tells DiffUtil that two ActionDto rows are the same row when their ids match, and that the row
 * needs rebinding when ActionDto's equals reports a difference.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.da_management.features.pix.limits.detail.models.ActionDto

/**
 * [ListAdapter] [DiffUtil] to compare objects of type [ActionDto]
 */
object ActionDiffCallback : DiffUtil.ItemCallback<ActionDto>() {
    override fun areItemsTheSame(oldItem: ActionDto, newItem: ActionDto): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ActionDto, newItem: ActionDto): Boolean {
        return oldItem == newItem
    }
}
